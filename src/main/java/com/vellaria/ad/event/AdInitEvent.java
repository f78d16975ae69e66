package com.vellaria.ad.event;

/**
 * Posted on the event bus when an ad SDK has finished initialising, e.g. "AdmobInit".
 */
public class AdInitEvent {
    public final String name;

    private AdInitEvent(String name) {
        this.name = name;
    }

    public static AdInitEvent getEvent(String name) {
        return new AdInitEvent(name);
    }
}
