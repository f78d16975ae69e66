/*
 * Loads, shows and tracks one AdMob rewarded ad for the low-value reward unit, and reports load,
 * show, click, reward and revenue events to AdLogger and BigQueryLogger. loadRewardAd requests an
 * ad only when the unit id is set, no loaded ad is waiting and no request is in flight;
 * adLoadCallback then stores the ad and sets hasAdToShow. showRewardAd attaches
 * fullScreenContentCallback and passes this object as the reward listener, and onAdLoaded
 * registers this object as the paid-event listener. The ad, the flags, the entrance and both
 * listeners are fields shared by every caller, so each new call overwrites the previous caller's
 * values.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import bigquery.BigQueryLogger;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 低价值的激励视频广告
 */
public class LowRewardAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {

    private static final String TAG = "LowRewardAdManager";
    private static LowRewardAdManager singleton;

    private RewardedAd rewardedAd;
    /**
     * True from a successful load until the ad is shown, fails to show, earns a reward or is
     * released; unlike rewardedAd != null, it turns false while an ad is still on screen.
     */
    private boolean hasAdToShow = false;

    /**
     * Entrance from the latest showRewardAd call, attached to the close, click, reward and revenue
     * events.
     */
    private String adEntrance = null;

    /**
     * Guards against a second RewardedAd.load while one is pending.
     */
    private boolean isRequestingAdmob = false;

    private RewardedAdActionListener actionListener;

    private RewardedAdLoadListener adLoadListener;

    /**
     * Lazily creates the shared instance, checking singleton again inside the lock so that two
     * threads racing past the first check create only one.
     */
    public static LowRewardAdManager getInstance() {
        if (singleton == null) {
            synchronized (LowRewardAdManager.class) {
                if (singleton == null) {
                    singleton = new LowRewardAdManager();
                }
            }
        }
        return singleton;
    }

    public LowRewardAdManager() {
        initAd();
    }

    private void initAd() {
    }

    /**
     * Formats micros as US dollars with six decimals, and uses US symbols so the separator is
     * always a dot; 12345 micros becomes "0.012345". With no stored ad nothing is logged, and with
     * a null adValue the revenue and precision stay empty strings.
     */
    private void logAdValueBigQueryEvent(String entrance, AdValue adValue) {
        try {
            if (rewardedAd == null) {
                return;
            }
            String network = AdLogger.getNetworkFromAd(rewardedAd.getResponseInfo());
            String revenue = "";
            String precisionType = "";
            if (adValue != null) {
                double valueMicros = adValue.getValueMicros();
                // 以美元为单位，保留六位小数
                revenue = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.US))
                        .format(valueMicros / 1E06);
                precisionType = String.valueOf(adValue.getPrecisionType());
            }

            BigQueryLogger.getInstance().logEvent("AdRevenue", "RewardedAd", revenue, "广告收益", AdBaseEvent.getAdExtension(
                    entrance, network, rewardedAd.getAdUnitId(), precisionType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logBigQueryEvent(String eventName, String entrance, String description) {
        logBigQueryEvent(eventName, entrance, "", description);
    }

    /**
     * Returns without logging when no ad is stored, so callers must log before clearing
     * rewardedAd; any exception is printed and swallowed.
     */
    private void logBigQueryEvent(String eventName, String entrance, String value, String description) {
        try {
            if (rewardedAd == null) {
                return;
            }
            BigQueryLogger.getInstance().logEvent(eventName, "RewardedAd", value, description, AdBaseEvent.getRewardAdExtension(
                    entrance, rewardedAd, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回是否可以展示广告
     */
    public boolean canShow() {
        // Checks the ad object rather than hasAdToShow, so this stays true while an ad is on
        // screen and after its reward, until the ad is dismissed.
        return rewardedAd != null;
    }

    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // onAdShowedFullScreenContent cleared hasAdToShow, so it is true here only if
            // onAdLoaded ran during the show, in which case rewardedAd already holds that newer
            // ad.
            boolean newerAdLoaded = hasAdToShow;
            // Logged before rewardedAd may be cleared, because logBigQueryEvent skips logging once
            // it is null.
            logBigQueryEvent("ShowAdEnd", adEntrance, "关闭激励视频广告");
            // A shown ad is dropped unless a newer ad loaded while it was showing, so canShow()
            // stays false until a new load succeeds.
            if (!newerAdLoaded) {
                rewardedAd = null;
            }
            // 关闭广告时设置上一次强制插屏展示时间。
            BidIntersAdManager.getInstance().recordAdLimit();
            if (actionListener != null) {
                actionListener.onRewardedAdClosed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // A failed show discards the ad, so canShow turns false and the caller must load
            // again.
            hasAdToShow = false;
            rewardedAd = null;
            if (actionListener != null) {
                actionListener.onRewardedAdFailedToShow(adError);
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Clearing the flag here lets loadRewardAd start the next request while this ad is
            // still on screen.
            hasAdToShow = false;
            if (actionListener != null) {
                actionListener.onRewardedAdOpened();
            }
            try {
                AdLogger.logShowEvent(rewardedAd.getResponseInfo(), "RewardedAd", VellaRiaAd.sLowRewardName, VellaRiaAd.sLowRewardId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            logBigQueryEvent("ClickAd", adEntrance, "点击激励视频广告");
            try {
                AdLogger.logClickEvent(rewardedAd.getResponseInfo(), "RewardedAd", VellaRiaAd.sLowRewardName, VellaRiaAd.sLowRewardId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Passing null also replaces any previously stored load listener with null.
     */
    public void preloadRewardAd() {
        loadRewardAd(null);
    }

    /**
     * 仅仅在key存在的时候才会请求
     */
    public void loadRewardAd(RewardedAdLoadListener adLoadListener) {
        // With no unit id, the listener passed in gets a synthetic error with code -1 on the main
        // thread after 500 ms; it is not stored, and no flags change.
        if (TextUtils.isEmpty(VellaRiaAd.sLowRewardId)) {
            //补充一个回调，让调用处知晓并不是正常流程
            Observable.just("").delay(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    it -> {
                        if (adLoadListener != null) {
                            adLoadListener.onRewardedAdFailedToLoad(new LoadAdError(-1, "no reward ad id", "domain",
                                    new AdError(-1, "no reward ad id", "domain"), null));
                        }
                    }
            );
            return;
        }
        // Stored before the early returns, so a caller that joins an in-flight request takes over
        // its callback; when a loaded ad is already waiting, this caller gets no callback and
        // should check canShow.
        this.adLoadListener = adLoadListener;
        if (hasAdToShow) {
            return;
        }
        if (isRequestingAdmob) {
            return;
        }
        // This flag is cleared in adLoadCallback or when the load call throws, so at most one
        // load is in flight at a time.
        isRequestingAdmob = true;
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Uses the application context so the request does not hold an activity; the result
            // arrives in adLoadCallback.
            RewardedAd.load(VellaRiaAd.applicationContext, VellaRiaAd.sLowRewardId,
                    adRequest, adLoadCallback);

        } catch (Exception e) {
            isRequestingAdmob = false;
            e.printStackTrace();
        }
    }

    private RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            isRequestingAdmob = false;
            hasAdToShow = true;
            // Replaces any ad still stored, including one currently on screen.
            rewardedAd = ad;
            // Revenue reports for this ad arrive in onPaidEvent.
            ad.setOnPaidEventListener(LowRewardAdManager.this);
            if (adLoadListener != null) {
                adLoadListener.onRewardedAdLoaded();
            }
            try {
                AdLogger.logLoadSucEvent(ad.getResponseInfo(), "RewardedAd",
                        VellaRiaAd.sLowRewardName, VellaRiaAd.sLowRewardId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            isRequestingAdmob = false;
            // Clears the stored ad as well, so canShow turns false after any failed load.
            hasAdToShow = false;
            rewardedAd = null;
            if (adLoadListener != null) {
                adLoadListener.onRewardedAdFailedToLoad(loadAdError);
            }
            try {
                AdLogger.logLoadFailEvent("RewardedAd", VellaRiaAd.sLowRewardName,
                        VellaRiaAd.sLowRewardId, loadAdError.getCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 展示激励视频广告
     */
    public void showRewardAd(Activity activity, String entrance, RewardedAdActionListener actionListener) {
        try {
            // Without a loaded ad nothing happens and actionListener receives no callback.
            if (canShow()) {
                // Entrance and listener are set before show so that every later callback reports
                // against this call.
                adEntrance = entrance;
                this.actionListener = actionListener;
                rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                // This object receives onUserEarnedReward for the ad.
                rewardedAd.show(activity, this);
                // 设置上一次强制插屏展示时间。
                BidIntersAdManager.getInstance().recordAdLimit();
                logBigQueryEvent("ShowAdBegin", entrance, "展示激励视频广告");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // For a reward of type "coins" and amount 10, the logged value below is "coins:10".
        hasAdToShow = false;
        // Handle the reward.
        if (actionListener != null) {
            actionListener.onUserEarnedReward(rewardItem);
        }
        String value = rewardItem.getType() + ":" + rewardItem.getAmount();
        logBigQueryEvent("AdReward", adEntrance, value, "激励视频奖励");
        try {
            AdLogger.logRewardedEvent(rewardedAd.getResponseInfo(), "RewardedAd",
                    VellaRiaAd.sLowRewardName, VellaRiaAd.sLowRewardId, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaidEvent(@NonNull AdValue value) {
        // Reads rewardedAd at the time of the event, which is the most recently loaded ad; the
        // revenue goes to three AdLogger reports and to BigQuery, and any exception is swallowed.
        try {
            AdLogger.logRevenueEvent(rewardedAd.getResponseInfo(), "RewardedAd",
                    VellaRiaAd.sLowRewardName, VellaRiaAd.sLowRewardId, value);
            AdLogger.logAdPaidEvent(value, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdLogger.loadPurchaseAdPaidEvent(value, 0.0);
            logAdValueBigQueryEvent(adEntrance, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActionListener(RewardedAdActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setAdLoadListener(RewardedAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    /**
     * Drops the ad and the flag but not isRequestingAdmob or the listeners, so a load already in
     * flight can still store a new ad.
     */
    public void release() {
        hasAdToShow = false;
        rewardedAd = null;
    }

    /**
     * Receives the result of loadRewardAd; only the listener stored most recently is called.
     */
    public interface RewardedAdLoadListener {

        void onRewardedAdLoaded();

        void onRewardedAdFailedToLoad(LoadAdError error);
    }

    /**
     * Receives the show lifecycle for the ad started by the latest showRewardAd call or
     * setActionListener.
     */
    public interface RewardedAdActionListener {
        void onUserEarnedReward(@NonNull RewardItem reward);

        void onRewardedAdOpened();

        void onRewardedAdFailedToShow(AdError adError);

        void onRewardedAdClosed();
    }
}
