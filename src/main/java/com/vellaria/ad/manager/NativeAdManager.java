/*
 * Keeps one native-ad manager per slot id, or per pair of ad ids, in a static registry; each
 * manager loads native ads through a Google Mobile Ads AdLoader, caches the last loaded ad and
 * reports loads, failures, impressions, clicks and revenue. Callers get a manager from getInstance
 * and then call fetchAd, preloadAd or requestForce, which each pass shouldRequestAd before
 * requestAdmob starts a load. The load callback caches the ad, records the admob id in keyLimiter
 * and posts an AdLoadedEvent through postEvent, which posts only while isNeedSendEvent is set.
 * keyLimiter decides whether the cached ad is reused or a new one is loaded. destroy releases the
 * cached ad and removes the manager from the registry.
 */
package com.vellaria.ad.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vellaria.ad.event.AdClickedEvent;
import com.vellaria.ad.event.AdLoadedEvent;
import com.vellaria.ad.model.AdSlotModel;
import com.vellaria.ad.util.DebugLog;
import com.vellaria.ad.util.Helper;
import com.vellaria.ad.util.RateLimiter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import bigquery.BigQueryLogger;
import eventbus.EventBus;

public final class NativeAdManager {

    /**
     * Built by initAmAd; stays null when admobId is null or building throws, and requestAdmob then
     * returns without loading.
     */
    private AdLoader amAdLoader = null;
    /**
     * The cached ad, set by the load callback and cleared on click, by destroyAd on this same ad,
     * by destroy and by an admob id change in updateAd.
     */
    private NativeAd admobNativeAd = null;

    /**
     * True from the loadAd call until the success or failure callback; it blocks only non-forced
     * requests.
     */
    private boolean isAmRequesting = false;

    /**
     * Keyed by admob id: record marks a load, shouldFetch returning false lets the cached ad be
     * reused, and reset drops the record.
     */
    @NonNull
    private RateLimiter<String> keyLimiter;
    /**
     * Entries are added by getInstance and removed by destroy, both using generateManagerKey.
     */
    private static Map<String, NativeAdManager> sManagers = new HashMap<>();

    private String slotId;
    private String admobId;
    private String facebookId;
    /**
     * Set to slotId in initAmAd and passed as the entrance of every BigQuery event.
     */
    private String showEntrance;


    /**
     * Read by postEvent when it is called, so the most recent fetchAd, requestForce, preloadAd or
     * click decides whether a later callback's event is posted.
     */
    private boolean isNeedSendEvent = true;
    /**
     * Bound to the main looper, so every EventBus post runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A null slot id makes the registry key a hash of the two ids.
     */
    public static NativeAdManager getInstance(String admobId, String facebookId) {
        return getInstance(null, admobId, facebookId, false);
    }

    public static NativeAdManager getInstance(String slotId, String admobId, String facebookId) {
        return getInstance(slotId, admobId, facebookId, false);
    }


    public static NativeAdManager getInstance(String slotId, String admobId, String facebookId, boolean autoRequest) {
        return getInstance(slotId, admobId, facebookId, autoRequest, null);
    }

    /**
     * With slotId "home" the key is "home"; with a null or empty slotId it is the decimal hash of
     * both ids, so equal id pairs share one manager.
     */
    private static String generateManagerKey(String slotId, String admobId, String facebookId) {
        String key;
        if (TextUtils.isEmpty(slotId)) {
            //使用广告ID生成key
            key = String.valueOf(ObjectsCompat.hash(admobId, facebookId));
        } else {
            key = slotId;
        }
        return key;
    }

    /**
     * Creates the manager under a class lock with a second check, using a clone of
     * VellaRiaAd.sRateLimiter when no limiter is given. For an existing manager a given limiter is
     * merged into its current one, or set if it has none; a null limiter leaves it unchanged.
     */
    public static NativeAdManager getInstance(String slotId, String admobId, String facebookId, boolean autoRequest, RateLimiter<String> limiter) {
        String managerKey = generateManagerKey(slotId, admobId, facebookId);
        if (sManagers.get(managerKey) == null) {
            synchronized (NativeAdManager.class) {
                if (sManagers.get(managerKey) == null) {
                    RateLimiter<String> newLimiter = limiter;
                    if (newLimiter == null) { //获取默认的限制器
                        newLimiter = VellaRiaAd.sRateLimiter.clone();
                    }
                    NativeAdManager manager = new NativeAdManager(slotId, admobId, facebookId, autoRequest, newLimiter);
                    sManagers.put(managerKey, manager);
                    return manager;
                }
            }
        }
        // Reached when the manager already existed, including when another thread created it
        // between the two checks.
        NativeAdManager manager = sManagers.get(managerKey);
        RateLimiter<String> managerLimiter = manager.keyLimiter;
        if (managerLimiter != null && limiter != null) {
            manager.setKeyLimiter(managerLimiter.merge(limiter));
        } else if (managerLimiter == null) {
            manager.setKeyLimiter(limiter);
        }
        return manager;
    }

    /**
     * slotId is assigned first because getAdSlotConfig reads it; ids from the slot configuration
     * take precedence over the passed ones.
     */
    private NativeAdManager(String slotId, String admobId, String facebookId, boolean autoRequest, @NonNull RateLimiter<String> limiter) {
        this.slotId = slotId;
        keyLimiter = limiter;
        AdSlotModel config = getAdSlotConfig();
        if (config != null && config.adIds != null) {
            this.admobId = config.adIds.admobId;
            this.facebookId = config.adIds.fbId;
        } else {
            this.admobId = admobId;
            this.facebookId = facebookId;
        }

        initAmAd();
    }


    /**
     * Builds the loader without loading; a null admobId returns early and leaves amAdLoader as it
     * was.
     */
    private void initAmAd() {
        if (admobId == null) {
            return;
        }
        try {
            showEntrance = slotId;
            DebugLog.logD("CCCNative", "init admob " + slotId + " = " + admobId);
            amAdLoader = new AdLoader.Builder(VellaRiaAd.applicationContext, admobId)
                    .forNativeAd(nativeAd -> {
                        try {
                            // The key is rebuilt from the current ids, so it matches the registry
                            // only while slotId or the ids are unchanged. A load that completes
                            // after destroy() removed this manager is destroyed and dropped
                            // without touching any state.
                            String key = generateManagerKey(slotId, admobId, facebookId);
                            if (!TextUtils.isEmpty(key)) {
                                if (sManagers.get(key) == null) {
                                    nativeAd.destroy();
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Clearing the flag lets the next non-forced request load again.
                        isAmRequesting = false;
                        admobNativeAd = nativeAd;
                        try {
                            AdLogger.logLoadSucEvent(nativeAd.getResponseInfo(), "Native", slotId, admobId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //设置广告回调
                        admobNativeAd.setOnPaidEventListener(adValue -> {
                            try {
                                AdLogger.logRevenueEvent(nativeAd.getResponseInfo(), "Native", slotId, admobId, adValue);
                                AdLogger.logAdPaidEvent(adValue,
                                        nativeAd.getResponseInfo() == null ? "unknown" : nativeAd.getResponseInfo().getMediationAdapterClassName());
                                AdLogger.loadPurchaseAdPaidEvent(adValue, 0.0);
                                logBigQueryEvent("AdRevenue", showEntrance, adValue, "广告收益");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });

                        // Recorded after caching, so hasLoadedAd and the cache check in fetchAd
                        // treat this ad as fresh.
                        keyLimiter.record(admobId);
                        postEvent(AdLoadedEvent.getEvent(slotId, admobId, 2));
                    })
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            // Clearing the flag lets the next non-forced request retry; a failure
                            // posts code 4 and leaves any older cached ad in place.
                            isAmRequesting = false;
                            DebugLog.logD("CCCNative", "onAdFailedToLoad:" + errorCode.getMessage());
                            postEvent(AdLoadedEvent.getEvent(slotId, admobId, 4));
                            try {
                                AdLogger.logLoadFailEvent("Native", slotId, admobId, errorCode.getCode());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            DebugLog.logD("CCCNative", "onAdImpression");
                            // Logged before admobNativeAd is read, and logBigQueryEvent itself
                            // skips logging when no ad is cached.
                            logBigQueryEvent("ShowAdBegin", showEntrance, "展示原生广告");
                            try {
                                AdLogger.logShowEvent(admobNativeAd.getResponseInfo(), "Native", slotId, admobId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            DebugLog.logD("CCCNative", "onAdLoaded");
                        }

                        @Override
                        public void onAdOpened() {
                            // An open counts as a click: the event is logged, the cached reference
                            // is dropped, sending is re-enabled, a click event is posted and a
                            // forced load replaces the ad.
                            try {
                                AdLogger.logClickEvent(admobNativeAd.getResponseInfo(), "Native", slotId, admobId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            logBigQueryEvent("ClickAd", showEntrance, "点击原生广告");
                            admobNativeAd = null;
                            isNeedSendEvent = true;

                            postEvent(AdClickedEvent.getEvent(admobId));

                            //预加载一个admob广告
                            requestAdmob(true);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            // Methods in the NativeAdOptions.Builder class can be
                            // used here to specify individual options settings.
                            .setVideoOptions(new com.google.android.gms.ads.VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build())
                            .build()
                    )
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 预加载广告，加载结果不发送事件
     */
    public void preloadAd() {
        // Cleared before the network check, so even a skipped preload silences events from
        // callbacks that fire later.
        isNeedSendEvent = false;
        if (!shouldRequestAd()) {
            return;
        }
        requestAdmob(true);
    }


    public void fetchAd() {
        fetchAd(true, true);
    }

    /**
     * The post runs 100 ms later on the main thread; isNeedSendEvent is checked now, not when it
     * runs.
     */
    public void postEvent(Object object) {
        if (isNeedSendEvent) {
            handler.postDelayed(() -> EventBus.getInstance().post(object), 100);
        }
    }

    public void fetchAd(boolean autoRequest, boolean useCache) {
        isNeedSendEvent = true;
        if (!shouldRequestAd()) {
            return;
        }
        if (useCache) {
            // Example: with an ad cached and the limiter answering false, a code 1 event is posted
            // and no request is made.
            if (!TextUtils.isEmpty(admobId) && admobNativeAd != null && !keyLimiter.shouldFetch(admobId)) { //如果已有缓存的原生数据 发布已经准备的广告消息
                postEvent(new AdLoadedEvent(slotId, admobId, 1));
                return;
            }
            // Non-forced, so it is skipped while a load is in flight.
            requestAdmob(false);
        }
    }

    public void requestForce() {
        if (!shouldRequestAd()) {
            return;
        }
        // Set only after the check passes, unlike fetchAd, so a skipped forced request keeps the
        // earlier setting.
        isNeedSendEvent = true;
        requestAdmob(true);
    }

    /**
     * The guards run in order: SDK initialised, ads not blocked, id present, loader built; force
     * skips only the in-flight and limiter checks.
     */
    protected void requestAdmob(boolean force) {
        DebugLog.logD("CCCNative", "requestAdmob " + slotId + " = " + admobId);
        try {
            if (!VellaRiaAd.isHasInit()) {
                return;
            }
            if (VellaRiaAd.isBlockAds()) {
                return;
            }

            if (TextUtils.isEmpty(admobId)) {
                return;
            }
            if (amAdLoader == null) {
                return;
            }
            if (!force && isAmRequesting) {
                return;
            }

            // If the limiter says not to fetch but nothing is cached, the code falls through and
            // loads anyway.
            if (!force && !keyLimiter.shouldFetch(admobId)) {
                if (admobNativeAd != null) {
                    postEvent(new AdLoadedEvent(slotId, admobId, 1));
                    return;
                }
            }

            AdRequest.Builder builder = new AdRequest.Builder();
            amAdLoader.loadAd(builder.build());
            // Set after loadAd returns; an exception clears it so later requests are not blocked.
            isAmRequesting = true;
        } catch (Exception e) {
            e.printStackTrace();
            isAmRequesting = false;
        }
    }


    /**
     * Both conditions are read at call time, so a request skipped while offline is not retried
     * here.
     */
    private boolean shouldRequestAd() {
        if (VellaRiaAd.isBlockAds()) {
            return false;
        }

        if (!Helper.isNetWorkConnected(VellaRiaAd.applicationContext)) {
            return false;
        }

        return true;
    }


    public final long getCacheTime() {
        // The cache lifetime comes from the limiter, so a merged or replaced limiter changes it.
        return keyLimiter.getTimeout();
    }


    public boolean hasLoadedAd() {
        // Same freshness test as the cache branch of fetchAd, without the empty-id check.
        return admobNativeAd != null && !keyLimiter.shouldFetch(admobId);
    }


    public NativeAd getAdmobNativeAd() {
        return admobNativeAd;
    }


    /**
     * Any NativeAd passed is destroyed, and any other object is ignored. When it is the cached ad,
     * resetting the limiter makes the next fetch load a new ad instead of waiting out the window.
     */
    public void destroyAd(Object object) {
        try {
            // Anything other than a NativeAd, including null, is ignored.
            if (object instanceof NativeAd) {
                NativeAd ad = (NativeAd) object;
                if (ad == admobNativeAd) {
                    keyLimiter.reset(admobId);
                    ad.destroy();
                    admobNativeAd = null;
                } else {
                    ad.destroy();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two separate try blocks let the registry removal run even if destroying the ad throws; the
     * key is rebuilt from the current ids.
     */
    public void destroy() {
        try {
            if (admobNativeAd != null) {
                admobNativeAd.destroy();
                admobNativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String key = generateManagerKey(slotId, admobId, facebookId);
            if (sManagers != null && key != null) {
                sManagers.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setKeyLimiter(RateLimiter<String> keyLimiter) {
        this.keyLimiter = keyLimiter;
    }

    /**
     * Only a changed admob id destroys the cached ad, clears the in-flight flag and rebuilds the
     * loader; the facebook id is overwritten whenever adIds is present, and a null config or null
     * adIds changes nothing.
     */
    public void updateAd(AdSlotModel config) {
        if (config != null && config.adIds != null) {
            if (!ObjectsCompat.equals(this.admobId, config.adIds.admobId)) {
                this.admobId = config.adIds.admobId;
                if (this.admobNativeAd != null) {
                    this.admobNativeAd.destroy();
                    this.admobNativeAd = null;
                }
                // Without this, a load still marked as in flight would block the first non-forced
                // request after the change.
                this.isAmRequesting = false;
                initAmAd();
            }
            this.facebookId = config.adIds.fbId;
        }
    }

    public AdSlotModel getAdSlotConfig() {
        // Returns null when slotId is null or VellaRiaAd.slotConfig has no entry for it.
        if (slotId != null) {
            return VellaRiaAd.slotConfig.get(slotId);
        }
        return null;
    }


    private void logBigQueryEvent(String event, String entrance, String desc) {
        logBigQueryEvent(event, entrance, null, desc);
    }

    /**
     * Logs nothing when no ad is cached. Revenue is converted from micros: 1234 micros becomes
     * 0.001234 and is formatted as "0.001234" with US symbols, so the decimal separator is a
     * period whatever the device locale; without adValue, revenue and precision stay empty.
     */
    private void logBigQueryEvent(String event, String entrance, AdValue adValue, String desc) {
        try {
            if (admobNativeAd == null) {
                return;
            }
            String network = AdLogger.getNetworkFromAd(admobNativeAd.getResponseInfo());
            String precision = "";
            String revenue = "";
            if (adValue != null) {
                double valueD = adValue.getValueMicros();
                valueD /= 1000000;
                DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat df = new DecimalFormat("0.000000", decimalFormatSymbols);
                String revenueString = df.format(valueD);
                revenue = revenueString;
                precision = String.valueOf(adValue.getPrecisionType());
            }
            BigQueryLogger.getInstance().logEvent(event, "Native", revenue, desc, AdBaseEvent.getAdExtension(entrance, network, admobId, precision));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
