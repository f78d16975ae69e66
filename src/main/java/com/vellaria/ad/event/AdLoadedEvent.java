package com.vellaria.ad.event;

/**
 * Posted by NativeAdManager when a native ad request for adId ends. flag: 1 = the cached ad is
 * still fresh, 2 = a new ad loaded, 4 = the load failed.
 */
public class AdLoadedEvent {
    public final String slotId;
    public final String adId;
    public final int flag;

    public AdLoadedEvent(String slotId, String adId, int flag) {
        this.slotId = slotId;
        this.adId = adId;
        this.flag = flag;
    }

    public static AdLoadedEvent getEvent(String slotId, String adId, int flag) {
        return new AdLoadedEvent(slotId, adId, flag);
    }
}
