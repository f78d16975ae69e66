package com.vellaria.ad.manager;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the extension fields sent with every BigQueryLogger ad event.
 */
public final class AdBaseEvent {
    private AdBaseEvent() {
    }

    /**
     * entrance is where the ad shows, network the serving network, precisionType the revenue
     * precision ("" for events without revenue).
     */
    public static Map<String, String> getAdExtension(String entrance, String network, String adUnitId, String precisionType) {
        Map<String, String> extension = new HashMap<>();
        extension.put("entrance", entrance);
        extension.put("network", network);
        extension.put("ad_unit", adUnitId);
        extension.put("precision_type", precisionType);
        return extension;
    }

    /**
     * The same fields for a rewarded ad, taking network and unit id from the ad itself.
     */
    public static Map<String, String> getRewardAdExtension(String entrance, RewardedAd rewardedAd, String precisionType) {
        return getAdExtension(entrance, AdLogger.getNetworkFromAd(rewardedAd.getResponseInfo()), rewardedAd.getAdUnitId(), precisionType);
    }
}
