/*
 * Holds the ad SDK's global state in static fields that the managers in this package read
 * directly: application context, ad unit ids and names, block flag, rate limiter and remote slot
 * configuration. init copies these from a Configuration, applies any bundled remote config, starts
 * Mobile Ads initialization and the Firebase fetch, then records the install time two seconds
 * later. updateAdConfig lets later remote config replace the slot map and interstitial ids.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellaria.ad.event.AdInitEvent;
import com.vellaria.ad.model.AdConfigModel;
import com.vellaria.ad.model.AdSlotModel;
import com.vellaria.ad.model.InterstitialAdModel;
import com.vellaria.ad.util.RateLimiter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eventbus.EventBus;

public final class VellaRiaAd {

    static Context applicationContext;

    //测试广告位id
    public static String sAdmobTestId;


    static String sLowIntersId;
    static String sLowIntersName;

    static String sHighIntersId;
    static String sHighIntersName;

    static String sLowRewardId;
    static String sLowRewardName;

    static String sHighRewardId;
    static String sHighRewardName;

    static String sRewardIntersId;

    static String sRewardIntersName;

    static RateLimiter<String> sRateLimiter = Configuration.DEFAULT_RATE_LIMITER;
    static boolean isBlockAds = false;

    static Map<String, AdSlotModel> slotConfig = new HashMap<>();

    /**
     * Set only by the Mobile Ads completion callback and read through isHasInit().
     */
    static boolean hasInit = false;

    private VellaRiaAd() {
    }

    public static boolean hasRemoteConfig() {
        return slotConfig != null && !slotConfig.isEmpty();
    }

    public static void init(Configuration configuration) {
        try {
            applicationContext = configuration.getContext().getApplicationContext();
            sAppOpenAdId = configuration.getAppOpenAdId();
            sLowIntersId = configuration.getLowIntersId();
            sHighIntersId = configuration.getHighIntersId();
            sLowRewardId = configuration.getLowRewardId();
            sHighRewardId = configuration.getHighRewardId();
            sRewardIntersId = configuration.getRewardIntersId();

            sAppOpenAdName = configuration.getAppOpenAdName();
            sLowIntersName = configuration.getLowIntersName();
            sHighIntersName = configuration.getHighIntersName();
            sLowRewardName = configuration.getLowRewardName();
            sHighRewardName = configuration.getHighRewardName();
            sRewardIntersName = configuration.getRewardIntersName();

            isBlockAds = configuration.isNoAd();

            sRateLimiter = configuration.getRateLimiter();

            // Remote slot and interstitial values override the ids just copied from the
            // configuration, which is why they are applied after those copies.
            AdConfigModel adConfigModel = configuration.getAdRemoteConfig();
            if (adConfigModel != null) {
                setSlotConfig(adConfigModel.adSlots);
                setInterstitialId(adConfigModel.interstitialAdModel);
            }

            initAdmob();

            FirebaseAdManager.getInstance().fetchConfig();

            // Handler() binds to the calling thread's Looper, so init must run on a looper thread
            // such as the main thread. Otherwise the constructor throws, the catch below swallows
            // it and the install time is not recorded, though every earlier step has already run.
            new Handler().postDelayed(() ->{
                if (applicationContext != null) {
                    AdLogger.recordInstallTime(applicationContext);
                }
            }, 2000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    public static void initAdmob() {
        MobileAds.initialize(applicationContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // hasInit becomes true only here, and AdInitEvent lets subscribers react to
                // initialization without polling the flag.
                hasInit = true;
                EventBus.getInstance().post(AdInitEvent.getEvent("AdmobInit"));
            }
        });
    }


    public static boolean isBlockAds() {
        return isBlockAds;
    }

    public static boolean isHasInit() {
        return hasInit;
    }

    public static void setBlockAds(boolean noAdUser) {
        isBlockAds = noAdUser;
    }

    static String debugSlotAd;

    public static void setDebugSlotAd(String debugSlotAd) {
        VellaRiaAd.debugSlotAd = debugSlotAd;
    }

    public static void setInterstitialId(InterstitialAdModel interstitialAdModel) {
        // A null or empty bidAdId keeps the current low id, but sHighIntersId always takes
        // lowAdId, even when that is empty or null.
        if (interstitialAdModel == null) return;
        if (!TextUtils.isEmpty(interstitialAdModel.bidAdId)) {
            VellaRiaAd.sLowIntersId = interstitialAdModel.bidAdId;
        }
        VellaRiaAd.sHighIntersId = interstitialAdModel.lowAdId;
    }

    public static void setSlotConfig(List<AdSlotModel> slotConfig) {
        // A null list keeps the existing map, while an empty list clears it and makes
        // hasRemoteConfig() false. Duplicate ids keep the last model, and each model is also
        // pushed to its NativeAdManager instance.
        if (slotConfig == null) return;

        VellaRiaAd.slotConfig.clear();
        for (AdSlotModel model : slotConfig) {
            VellaRiaAd.slotConfig.put(model.id, model);
            NativeAdManager.getInstance(model.id, model.adIds.admobId, model.adIds.fbId).updateAd(model);
        }
    }


    public static void updateAdConfig(AdConfigModel adConfigModel) {
        if(adConfigModel == null) return;
        setInterstitialId(adConfigModel.interstitialAdModel);
        setSlotConfig(adConfigModel.adSlots);
    }


    static String sAppOpenAdId;

    static String sAppOpenAdName;

}
