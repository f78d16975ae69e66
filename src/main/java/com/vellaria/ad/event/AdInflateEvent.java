package com.vellaria.ad.event;

/**
 * Posted by NativeView each time it puts a new ad on screen; isFirst is true for its first ad.
 */
public class AdInflateEvent {
    public final String slotId;
    public final String showId;
    public final boolean isFirst;

    private AdInflateEvent(String slotId, String showId, boolean isFirst) {
        this.slotId = slotId;
        this.showId = showId;
        this.isFirst = isFirst;
    }

    public static AdInflateEvent getEvent(String slotId, String showId, boolean isFirst) {
        return new AdInflateEvent(slotId, showId, isFirst);
    }
}
