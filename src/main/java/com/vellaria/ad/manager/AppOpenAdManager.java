/*
 * Keeps one app open ad at a time for the whole process, loads it on request and shows it on an
 * activity. A load goes from fetchAppOpenAd to the load callback. That callback stores the ad,
 * attaches the full-screen callback and revenue listener, and notifies registered listeners.
 * Showing, dismissal and show failure then update the shared flags, and the last two schedule a
 * new load 200 ms later. A request made before the SDK reports init is remembered and replayed
 * once the AdInitEvent arrives. Clicks, show begin/end and revenue are also sent to
 * BigQueryLogger, tagged with the entrance passed to showAppOpenAd.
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
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.vellaria.ad.event.AdInitEvent;
import com.vellaria.ad.util.DebugLog;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import scheduler.SchedulerProvider;

import eventbus.EventBus;

import bigquery.BigQueryLogger;

public final class AppOpenAdManager {

    private AppOpenAd appOpenAd;
    private AppOpenAd.AppOpenAdLoadCallback adLoadCallback;
    private FullScreenContentCallback adActionCallback;

    /**
     * Subscription to the first AdInitEvent; disposed by its own handler, so only one init event
     * is ever acted on.
     */
    private Disposable initDisposable;

    /**
     * True from a successful AppOpenAd.load call until either load callback runs; blocks a second
     * concurrent load.
     */
    private boolean isRequesting = false;
    /**
     * Set on load and cleared on show or failure, so on dismissal it tells whether a newer ad
     * loaded while the old one was on screen.
     */
    private boolean hasAdToShow = false;
    /**
     * Set when a fetch arrives before SDK init; the init-event handler consumes it once.
     */
    private boolean hasManualRequest = false;
    /**
     * Entrance given to showAppOpenAd, passed as the adFormat argument of BigQuery events until
     * dismissal or show failure clears it.
     */
    private String showEntrance = null;

    /**
     * Copy-on-write, so listeners can be added or removed while a callback is iterating them.
     */
    private CopyOnWriteArrayList<InterstitialAdCallback> callbacks;

    private static AppOpenAdManager sInstance;

    private AppOpenAdManager() {
        initAd();
    }

    // 获取单一实例
    public static AppOpenAdManager getInstance() {
        // Lazily creates the instance on first call; the constructor builds both ad callbacks and
        // subscribes to the init event.
        if (sInstance == null) {
            synchronized (AppOpenAdManager.class) {
                if (sInstance == null) {
                    // 创建一个新实例并分配给 sInstance 变量
                    sInstance = new AppOpenAdManager();
                }
            }
        }
        return sInstance;
    }

    private void initAd() {
        // Created first because every ad callback below iterates this list.
        callbacks = new CopyOnWriteArrayList<>();

        adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                // Cleared before the logging steps so a later fetch is not blocked even if they
                // throw.
                isRequesting = false;
                // 应用程序打开广告已加载，准备显示。
                hasAdToShow = true;
                try {
                    appOpenAd = ad;
                    DebugLog.logV("CCCBid", "AppOpenAd onAdLoaded:" + ad.getAdUnitId());
                    AdLogger.logLoadSucEvent(ad.getResponseInfo(), "AppOpen", VellaRiaAd.sAppOpenAdName, VellaRiaAd.sAppOpenAdId);
                    // Attached before the ad can be shown; without it show, dismiss and click
                    // would not update state or logs.
                    ad.setFullScreenContentCallback(adActionCallback);
                    // Each paid event goes to three AdLogger calls and a BigQuery "AdRevenue"
                    // event carrying the current entrance.
                    ad.setOnPaidEventListener(value -> {
                        try {
                            AdLogger.logRevenueEvent(ad.getResponseInfo(), "AppOpen", VellaRiaAd.sAppOpenAdName, VellaRiaAd.sAppOpenAdId, value);
                            AdLogger.logAdPaidEvent(value, ad.getResponseInfo().getMediationAdapterClassName());
                            AdLogger.loadPurchaseAdPaidEvent(value, 0.0);
                            logBigQueryEvent("AdRevenue", showEntrance, value, "广告收益");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Kept in its own try so a logging failure above does not stop listeners hearing
                // about the load.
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

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // All state is reset so the next fetchAppOpenAd passes its guard.
                isRequesting = false;
                hasAdToShow = false;
                appOpenAd = null;
                DebugLog.logD("CCCBid", "AppOpenAd onAdFailedToLoad:" + loadAdError.getMessage());
                try {
                    AdLogger.logLoadFailEvent("AppOpen", VellaRiaAd.sAppOpenAdName, VellaRiaAd.sAppOpenAdId, loadAdError.getCode());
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
        };

        adActionCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    // Reads the stored field, not the callback's ad; any exception is caught so
                    // the BigQuery click event below still runs.
                    AdLogger.logClickEvent(appOpenAd.getResponseInfo(), "AppOpen", VellaRiaAd.sAppOpenAdName, VellaRiaAd.sAppOpenAdId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                logBigQueryEvent("ClickAd", showEntrance, "点击开屏广告");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // App Open ad is closed, Dereference the appOpenAd.
                DebugLog.logD("CCCBid", "onAppOpen Ad Dismissed");
                logBigQueryEvent("ShowAdEnd", showEntrance, "关闭开屏广告");
                // The shown ad is dropped unless a newer one loaded while it was on screen.
                if (!hasAdToShow) {
                    appOpenAd = null;
                }
                showEntrance = null;
                // Reload shortly after dismissal so another ad is ready next time. Unless a newer
                // ad is held, the guard in fetchAppOpenAd lets it pass. Handler() binds to the
                // looper of the thread running this callback.
                new Handler().postDelayed(() -> fetchAppOpenAd(), 200);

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
                DebugLog.logD("CCCBid", "onAppOpen Ad failed to Show");
                // Unlike dismissal, the ad is always dropped here; listeners are told the ad
                // closed, not that it failed.
                hasAdToShow = false;
                appOpenAd = null;
                showEntrance = null;
                new Handler().postDelayed(() -> fetchAppOpenAd(), 200);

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
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // APP Open Ad is showed
                hasAdToShow = false;
                DebugLog.logD("CCCBid", "onAppOpen Ad Showed");

                try {
                    AdLogger.logShowEvent(appOpenAd.getResponseInfo(), "AppOpen", VellaRiaAd.sAppOpenAdName, VellaRiaAd.sAppOpenAdId);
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

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        };

        // Observed on the main thread; the handler disposes the subscription and, if a fetch was
        // deferred, replays it.
        if (initDisposable == null || initDisposable.isDisposed()) {
            initDisposable = EventBus.getInstance().toObservable(AdInitEvent.class)
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(event -> {
                        if(initDisposable != null && !initDisposable.isDisposed()){
                            initDisposable.dispose();
                        }

                        if(hasManualRequest){
                            hasManualRequest = false;
                            autoRequestAfterInit();
                        }

                    });

        }
    }

    // 初始化后自动请求广告
    private void autoRequestAfterInit() {
        // Unlike fetchAppOpenAd, this does not set hasManualRequest when init is missing, so a
        // replay cannot re-arm itself.
        if (!VellaRiaAd.isHasInit()) {
            return;
        }

        if(VellaRiaAd.isBlockAds){
            return;
        }

        DebugLog.logD("CCCBid", "autoRequestAfterInit: " + isRequesting + ", hasAd = " + hasAdToShow + ", id = " + VellaRiaAd.sAppOpenAdId);
        // Loads only with a non-empty unit id and nothing pending or held; isRequesting stays
        // false if load throws.
        if (!TextUtils.isEmpty(VellaRiaAd.sAppOpenAdId) && !isRequesting && !hasAdToShow) {
            try {
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(VellaRiaAd.applicationContext, VellaRiaAd.sAppOpenAdId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adLoadCallback);
                isRequesting = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void fetchAppOpenAd() {
        // Before init the request is only recorded; the init-event handler issues it later.
        if (!VellaRiaAd.isHasInit()) {
            hasManualRequest = true;
            DebugLog.logD("CCCBid", "admob sdk没有初始化完成，不请求splash广告");
            return;
        }

        if(VellaRiaAd.isBlockAds){
            return;
        }

        DebugLog.logD("CCCBid", "requestAppOpenAd: " + isRequesting + ", hasAd = " + hasAdToShow + ", id = " + VellaRiaAd.sAppOpenAdId);
        if (!TextUtils.isEmpty(VellaRiaAd.sAppOpenAdId) && !isRequesting && !hasAdToShow) {
            try {
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(VellaRiaAd.applicationContext, VellaRiaAd.sAppOpenAdId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adLoadCallback);
                isRequesting = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Show the ad if one is loaded.
     */
    public boolean showAppOpenAd(Activity activity, String entrance) {
        // Returns true once an ad was handed to show; a later display failure arrives through
        // onAdFailedToShowFullScreenContent instead.
        if (activity == null) {
            return false;
        }

        if(!shouldShow()){
            return false;
        }

        if (appOpenAd != null) {
            // Show the ad.
            showEntrance = entrance;
            appOpenAd.show(activity);
            // Counted when show is requested, not when the ad appears.
            BidIntersAdManager.getInstance().recordAdLimit();
            logBigQueryEvent("ShowAdBegin", showEntrance, "展示开屏广告");
            return true;
        }

        return false;
    }

    public void addInterstitialCallback(InterstitialAdCallback callback) {
        if (callback == null) {
            return;
        }

        boolean contains = false;
        // Compares by identity, so two distinct but equal listener objects are both added.
        for (InterstitialAdCallback tmp : callbacks) {
            if (tmp == callback) {
                contains = true;
                break;
            }
        }

        if (!contains) {
            callbacks.add(callback);
        }
    }

    public void removeInterstitialCallback(InterstitialAdCallback callback) {
        if (callbacks == null) {
            return;
        }

        // List removal compares with equals, unlike the identity check in addInterstitialCallback.
        callbacks.remove(callback);
    }

    /**
     * True whenever ads are not blocked and a reference is held, including a shown ad that has not
     * yet been dismissed.
     */
    public boolean canShow() {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }

        try {
            if (appOpenAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only checks the block flag; whether an ad is loaded is checked by showAppOpenAd itself.
     */
    public boolean shouldShow() {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }

        return true;
    }

    private void logBigQueryEvent(String eventName, String adFormat, String position) {
        logBigQueryEvent(eventName, adFormat, null, position);
    }

    private void logBigQueryEvent(String eventName, String adFormat, AdValue adValue, String position) {
        try {
            // Events are dropped when no ad is held, because network and unit id come from it.
            if(appOpenAd == null){
                return;
            }

            String adNetwork = AdLogger.getNetworkFromAd(appOpenAd.getResponseInfo());
            String adUnit = "";
            String precisionType = "";
            if (adValue != null) {
                // Example: 1234567 micros becomes 1.234567, formatted as "1.234567"; US symbols
                // keep the dot separator on every device locale.
                double price = adValue.getValueMicros();
                price = price / 1000000;
                DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);//· 使用本地化显示需要，这里采用美国的显示标准
                DecimalFormat df = new DecimalFormat("0.000000", otherSymbols);
                //· 转换结果
                String priceStr = df.format(price);
                adUnit = priceStr;
                precisionType = String.valueOf(adValue.getPrecisionType());
            }

            // The price string, empty without a value, goes in the adUnit slot; the extension
            // combines entrance, network, unit id and precision type.
            BigQueryLogger.getInstance().logEvent(eventName, "AppOpen", adUnit, position, AdBaseEvent.getAdExtension(adFormat, adNetwork, appOpenAd.getAdUnitId(), precisionType));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
