package com.vellaria.ad.model;

/**
 * One native ad placement: its slot id and the ad unit ids that serve it.
 */
public class AdSlotModel {
    public String id;
    public AdIds adIds;

    public static class AdIds {
        public String admobId;
        public String fbId;
    }
}
