package com.vellaria.ad.model;

import java.util.List;

/**
 * Ad configuration read with Gson from Remote Config or the asset config/ad_config.json.
 */
public class AdConfigModel {
    public List<AdSlotModel> adSlots;
    public InterstitialAdModel interstitialAdModel;
}
