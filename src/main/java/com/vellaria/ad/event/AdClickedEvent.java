package com.vellaria.ad.event;

/**
 * Posted by NativeAdManager when the native ad of the given ad id was clicked.
 */
public class AdClickedEvent {
    public final String id;

    private AdClickedEvent(String id) {
        this.id = id;
    }

    public static AdClickedEvent getEvent(String id) {
        return new AdClickedEvent(id);
    }
}
