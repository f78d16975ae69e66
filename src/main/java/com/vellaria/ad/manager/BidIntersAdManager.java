/*
 * Loads and shows one Google Mobile Ads interstitial for the unit id in VellaRiaAd.sLowIntersId.
 * initAd builds one InterstitialAdLoadCallback and one FullScreenContentCallback, and every load
 * and every loaded ad reuses them. The flags isRequesting and hasAdToShow together stop a second
 * load from starting while one is pending or an unshown ad is held. Callers register listeners and
 * call requestInterstitialAd ahead of time, then show through the rate-limited showInterstitialAd
 * or through showIntersAdNoLimit. A request made before the SDK reports init is remembered and
 * replayed when an AdInitEvent arrives on the main thread.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.event.AdInitEvent;
import com.vellaria.ad.util.DebugLog;
import com.vellaria.ad.util.RateLimiter;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import bigquery.BigQueryLogger;

import scheduler.SchedulerProvider;

import eventbus.EventBus;

/**
 * Singleton that holds at most one loaded interstitial for VellaRiaAd.sLowIntersId. It requests a
 * new one after each dismissal and passes load and show events on to every registered callback.
 */
public final class BidIntersAdManager {
    /**
     * Single key under which shows are recorded and checked, so canShow, shouldShow, recordAdLimit
     * and both show methods share one rate-limit window.
     */
    private static final String INTERSTITIAL_KEY = "BID_INTERSTITIAL_KEY";
    /**
     * Created on the first getInstance call; the constructor runs initAd.
     */
    private static BidIntersAdManager sInstance;

    /**
     * Copy-on-write list, so SDK callbacks can loop over a snapshot while callers add or remove
     * listeners at the same time.
     */
    private CopyOnWriteArrayList<InterstitialAdCallback> callbacks;

    /**
     * True from a successful InterstitialAd.load call until onAdLoaded or onAdFailedToLoad resets
     * it; while true, further requests do nothing.
     */
    private boolean isRequesting = false;
    /**
     * Non-null means an ad can be shown. It is cleared on load failure, on show failure, and on
     * dismissal unless a newer ad has already loaded.
     */
    private InterstitialAd mobInterstitialAd;
    /**
     * Default limit of one recorded show per minute; setAdTimeLimit replaces the whole limiter.
     */
    private RateLimiter<String> rateLimiter = new RateLimiter<String>(1L, TimeUnit.MINUTES);
    /**
     * Set in onAdLoaded and cleared once the ad is on screen, so a new load can start while the
     * shown ad is still referenced for logging.
     */
    private boolean hasAdToShow = false;

    /**
     * Set when requestInterstitialAd runs before init, and consumed by the AdInitEvent subscriber,
     * which then loads.
     */
    private boolean hasManualRequest = false;

    /**
     * Subscription to AdInitEvent; it disposes itself on the first event.
     */
    private Disposable initDisposable;
    /**
     * Entrance passed to the last show call, attached to the BigQuery rows for click, revenue and
     * close. It is reset to null when the ad closes or fails to show.
     */
    private String showEntrance = null;

    /**
     * Shared by every InterstitialAd.load call, so load results from any request reach the same
     * state flags.
     */
    private InterstitialAdLoadCallback loadCallback;
    /**
     * Attached to each loaded ad in onAdLoaded, so show, click and close events of every ad arrive
     * here.
     */
    private FullScreenContentCallback fullScreenCallback;

    /**
     * Builds the callbacks and the init subscription only; no load starts until
     * requestInterstitialAd is called.
     */
    private BidIntersAdManager() {
        initAd();
    }

    /**
     * Same gate and load as requestInterstitialAd, but when the SDK is still not initialized it
     * just returns instead of setting hasManualRequest again.
     */
    private void autoRequestAfterInit(){
        if (!VellaRiaAd.isHasInit()){
            return;
        }
        if (VellaRiaAd.isBlockAds) {
            return;
        }
        DebugLog.logD("CCCBid", "autoRequestAfterInit: " + isRequesting + ", hasAd = " + hasAdToShow + ", id = " + VellaRiaAd.sLowIntersId);
        // A load starts only with a non-empty unit id, no pending load and no unshown ad. For
        // example, a call while isRequesting is true is dropped.
        if (!TextUtils.isEmpty(VellaRiaAd.sLowIntersId) && !isRequesting && !hasAdToShow) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(VellaRiaAd.applicationContext, VellaRiaAd.sLowIntersId, adRequest, loadCallback);
                // The flag is set after load returns, so if load throws, it stays false and a
                // later request can try again.
                isRequesting = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first call creates the instance under the class lock, and later calls return the same
     * object.
     */
    public static BidIntersAdManager getInstance() {
        if (sInstance == null) {
            synchronized (BidIntersAdManager.class) {
                if (sInstance == null) {
                    sInstance = new BidIntersAdManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Must run before any load, because requests pass loadCallback, which is assigned here.
     */
    private void initAd() {
        callbacks = new CopyOnWriteArrayList<>();

        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The state is reset so the next requestInterstitialAd can start a fresh load.
                // Nothing here retries on its own.
                isRequesting = false;
                hasAdToShow = false;
                mobInterstitialAd = null;
                DebugLog.logD("CCCBid","Interstitial onAdFailedToLoad:" + loadAdError.getMessage());
                try {
                    // Logs the SDK error code along with the configured name and id.
                    AdLogger.logLoadFailEvent("InterstitialAd", VellaRiaAd.sLowIntersName, VellaRiaAd.sLowIntersId, loadAdError.getCode());
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdFailed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // The pending load is done and an unshown ad is now held, which blocks further
                // loads until it is shown or fails.
                isRequesting = false;
                hasAdToShow = true;
                try {
                    mobInterstitialAd = interstitialAd;
                    DebugLog.logV("CCCBid","Interstitial onAdLoaded:" + mobInterstitialAd.getAdUnitId());
                    AdLogger.logLoadSucEvent(mobInterstitialAd.getResponseInfo(), "InterstitialAd", VellaRiaAd.sLowIntersName, VellaRiaAd.sLowIntersId);
                    // Routes this ad's show, click and close events to the shared
                    // fullScreenCallback.
                    mobInterstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    // The revenue listener reports to AdLogger and to BigQuery with the entrance
                    // that is current when the paid event fires.
                    mobInterstitialAd.setOnPaidEventListener(adValue -> {
                        try {
                            AdLogger.logRevenueEvent(mobInterstitialAd.getResponseInfo(), "InterstitialAd", VellaRiaAd.sLowIntersName, VellaRiaAd.sLowIntersId, adValue);
                            AdLogger.logAdPaidEvent(adValue, mobInterstitialAd.getResponseInfo().getMediationAdapterClassName());
                            double revenue = 0.0;
                            AdLogger.loadPurchaseAdPaidEvent(adValue, revenue);
                            logBigQueryEvent("AdRevenue", showEntrance, adValue, "广告收益");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Listeners are notified in their own try block, so a logging exception above does
                // not keep them from hearing about the load.
                try {
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    AdLogger.logClickEvent(mobInterstitialAd.getResponseInfo(), "InterstitialAd", VellaRiaAd.sLowIntersName, VellaRiaAd.sLowIntersId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs outside the try above, so the BigQuery click row is written even if the
                // AdLogger call throws.
                logBigQueryEvent("ClickAd", showEntrance, "点击插页式广告");

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                DebugLog.logD("CCCBid","onInterstitial Ad Dismissed");
                // Logged before mobInterstitialAd may be cleared below, because logBigQueryEvent
                // returns early when no ad is held.
                logBigQueryEvent("ShowAdEnd", showEntrance, "关闭插页式广告");

                // A shown ad is single-use. It is released here unless a newer ad has already
                // loaded, and showEntrance is cleared so the next show logs its own entrance.
                if (!hasAdToShow) {
                    mobInterstitialAd = null;
                }
                showEntrance = null;
                // Reloads 200 ms later on the looper of the calling thread. The guard inside
                // requestInterstitialAd skips the load if one is already pending or held.
                new Handler().postDelayed(() -> {
                    requestInterstitialAd();
                }, 200L);
                try {
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdClosed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                DebugLog.logD("CCCBid","onInterstitial Ad failed to Show");
                // A failed show clears all show state and reloads at once. Registered listeners
                // are not notified in this case.
                hasAdToShow = false;
                mobInterstitialAd = null;
                showEntrance = null;
                requestInterstitialAd();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Clearing only this flag lets requestInterstitialAd load the next ad while this
                // one is on screen; mobInterstitialAd stays set for click and close logging.
                hasAdToShow = false;
                DebugLog.logD("CCCBid","onInterstitial Ad Showed");
                try {
                    AdLogger.logShowEvent(mobInterstitialAd.getResponseInfo(), "InterstitialAd", VellaRiaAd.sLowIntersName, VellaRiaAd.sLowIntersId);
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdOpened();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Subscribes only if there is no live subscription, so init events are observed once per
        // manager.
        if (initDisposable == null || initDisposable.isDisposed()){
            initDisposable = EventBus.getInstance().toObservable(AdInitEvent.class)
                    .observeOn(SchedulerProvider.mainThread()).subscribe(event -> {
                        // Disposes after the first event, so later AdInitEvents are ignored.
                        if (initDisposable != null && !initDisposable.isDisposed()){
                            initDisposable.dispose();
                        }
                        // Loads only if a request came in before init; otherwise the first load
                        // waits for an explicit request.
                        if (hasManualRequest){
                            hasManualRequest = false;
                            autoRequestAfterInit();
                        }
                    });
        }
    }

    /**
     * Takes an activity but does nothing with it; nothing is stored.
     */
    public void setMainActivity(Activity activity) {
    }

    /**
     * 添加插页式广告回调监听
     */
    public void addInterstitialCallback(InterstitialAdCallback interstitialAdCallback) {
        // Null is ignored, and a listener already registered (same object identity) is not added
        // twice.
        if (interstitialAdCallback == null) {
            return;
        }
        for (InterstitialAdCallback callback : callbacks) {
            if (callback == interstitialAdCallback) {
                return;
            }
        }
        callbacks.add(interstitialAdCallback);
    }

    /**
     * Needs three things: ads are not blocked, the limiter accepts INTERSTITIAL_KEY, and an ad is
     * held. Returns false if any one fails.
     */
    public boolean canShow() {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }
        if (rateLimiter != null && !rateLimiter.shouldFetch(INTERSTITIAL_KEY)) {
            return false;
        }
        try {
            if (mobInterstitialAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same as canShow without the rate-limit check.
     */
    public boolean canShowNoLimit() {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }
        try {
            if (mobInterstitialAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Records a show under the shared key, so later canShow and shouldShow calls count it.
     */
    public void recordAdLimit() {
        if (rateLimiter != null) {
            rateLimiter.record(INTERSTITIAL_KEY);
        }
    }

    /**
     * 删除插页式广告回调监听
     */
    public void removeInterstitialCallback(InterstitialAdCallback interstitialAdCallback) {
        // Removes the first listener equal to the argument; an unknown or null listener leaves the
        // list unchanged.
        if (callbacks == null) {
            return;
        }
        callbacks.remove(interstitialAdCallback);
    }

    /**
     * 请求插页式广告。在出现需要展示插页式广告的情况前，要提前进行调用
     */
    public void requestInterstitialAd() {
        // Before init, the request is only remembered; the AdInitEvent subscriber replays it
        // through autoRequestAfterInit.
        if (!VellaRiaAd.isHasInit()){
            hasManualRequest = true;
            DebugLog.logD("CCCBid","admob sdk没有初始化完成，不请求splash广告");
            return;
        }
        if (VellaRiaAd.isBlockAds) {
            return;
        }
        DebugLog.logD("CCCBid","requestInterstitialAd: " + isRequesting + ", hasAd = " + hasAdToShow + ", id = " + VellaRiaAd.sLowIntersId);
        if (!TextUtils.isEmpty(VellaRiaAd.sLowIntersId) && !isRequesting && !hasAdToShow) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(VellaRiaAd.applicationContext, VellaRiaAd.sLowIntersId, adRequest, loadCallback);
                isRequesting = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置插页式广告频次，默认1分钟展示一次。当需要自己控制广告频次的时候可以使用
     *
     * @param ms 设置的毫秒数，两次可显示的时间间隔
     */
    public void setAdTimeLimit(long ms) {
        // Swaps in a new limiter, dropping the old instance along with whatever shows it had
        // recorded.
        rateLimiter = new RateLimiter<String>(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Checks only blocking and the rate limit, not whether an ad is loaded.
     */
    public boolean shouldShow() {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }
        if (rateLimiter != null && !rateLimiter.shouldFetch(INTERSTITIAL_KEY)) {
            return false;
        }
        return true;
    }

    public boolean shouldShowNoLimit() {
        return !VellaRiaAd.isBlockAds;
    }

    /**
     * 直接展示广告，不再有频次控制
     */
    public boolean showIntersAdNoLimit(Activity activity, String showEntrance) {
        // Returns true as soon as the held ad is handed to show(); whether it actually displays is
        // reported later through the full-screen callbacks.
        if (activity == null) {
            return false;
        }
        if (!shouldShowNoLimit()) {
            return false;
        }
        AdLogger.logEvent("InterstitialAdShouldShow");
        DebugLog.logD("CCCBid","BidIntersAd: " + showEntrance + "should_show");
        if (mobInterstitialAd != null) {
            // Stored before show() so that events fired during the show log this entrance.
            this.showEntrance = showEntrance;
            mobInterstitialAd.show(activity);
            // Records the show even without a limit, so later rate-limited calls count it.
            recordAdLimit();
            logBigQueryEvent("ShowAdBegin", this.showEntrance, "展示插页式广告");
            AdLogger.logEvent("InterstitialAdDidShow");
            DebugLog.logD("CCCBid","BidIntersAd: " + showEntrance + "shown");
            return true;
        } else {
            AdLogger.logEvent("InterstitialAdNotShow");
            return false;
        }
    }

    /**
     * 根据一定频次策略，来决定是否展示插页式广告
     */
    public void showInterstitialAd(Activity activity, String showEntrance) {
        // Returns nothing; callers learn the outcome only through registered listeners.
        if (activity == null) {
            return;
        }
        if (!shouldShow()) {
            return;
        }
        AdLogger.logEvent("InterstitialAdShouldShow");
        DebugLog.logD("CCCBid","BidIntersAd: " + showEntrance + "should_show");
        if (mobInterstitialAd != null) {
            this.showEntrance = showEntrance;
            mobInterstitialAd.show(activity);
            if (rateLimiter != null) {
                rateLimiter.record(INTERSTITIAL_KEY);
            }
            logBigQueryEvent("ShowAdBegin", this.showEntrance, "展示插页式广告");
            AdLogger.logEvent("InterstitialAdDidShow");
            DebugLog.logD("CCCBid","BidIntersAd: " + showEntrance + "shown");
        } else {
            AdLogger.logEvent("InterstitialAdNotShow");
        }
    }

    /**
     * Logs without a value, so the value and precision fields stay empty strings.
     */
    private void logBigQueryEvent(String event, String param, String desc) {
        logBigQueryEvent(event, param, null, desc);
    }

    /**
     * Writes nothing when no ad is held, because the network name and ad unit id both come from
     * mobInterstitialAd.
     */
    private void logBigQueryEvent(String event, String param, AdValue adValue, String desc) {
        try {
            if (mobInterstitialAd == null) {
                return;
            }
            String sourceName = AdLogger.getNetworkFromAd(mobInterstitialAd.getResponseInfo());
            String value = "";
            String precisionType = "";
            if (adValue != null) {
                // Converts micros to currency units. For example, 1,250,000 micros gives 1.25,
                // formatted as "1.250000". Locale.US keeps the decimal separator a dot on any
                // device locale.
                double v = adValue.getValueMicros();
                v = v / 1000000;
                try {
                    DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                    value = new DecimalFormat("0.000000", decimalFormatSymbols).format(v);
                    precisionType = String.valueOf(adValue.getPrecisionType());
                } catch (Exception e) {
                    e.printStackTrace();
                    // If formatting fails, the whole event is dropped instead of being logged
                    // without a value.
                    return;
                }
            }
            BigQueryLogger.getInstance().logEvent(event, "InterstitialAd", value, desc, AdBaseEvent.getAdExtension(param, sourceName, mobInterstitialAd.getAdUnitId(), precisionType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
