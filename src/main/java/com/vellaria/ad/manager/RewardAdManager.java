/*
 * Keeps at most one loaded AdMob rewarded ad in a lazily created shared instance, loads it on
 * request and shows it on behalf of a caller. loadRewardAd starts a load for
 * VellaRiaAd.sHighRewardId, and adLoadCallback stores the result, sets hasAdToShow and tells the
 * current load listener. showRewardAd registers fullScreenContentCallback and this object as the
 * reward listener. The open, dismiss, failure, reward and paid callbacks then report to the action
 * listener and log events through AdLogger and BigQueryLogger. The rewardedAd reference and the
 * hasAdToShow and isRequestingAdmob flags are shared by all these callbacks and decide whether a
 * new load is started.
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
 * Implementing both listener interfaces lets the same instance be passed to show() and to
 * setOnPaidEventListener.
 */
public class RewardAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String TAG = "RewardAdManager";
    /**
     * Replaced by each showRewardAd call that finds an ad, so only the most recent caller receives
     * show, close and reward callbacks.
     */
    private RewardedAdActionListener actionListener;
    /**
     * Replaced by every loadRewardAd call when an ad id is configured, even when no new request
     * starts, so a caller arriving during an in-flight load still gets that load's result.
     */
    private RewardedAdLoadListener adLoadListener;

    public RewardAdManager() {
        initAd();
    }

    private static RewardAdManager singleton;

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating one.
     */
    public static RewardAdManager getInstance() {
        if (singleton == null) {
            synchronized (RewardAdManager.class) {
                if (singleton == null) {
                    singleton = new RewardAdManager();
                }
            }
        }

        return singleton;
    }

    private void initAd() {

    }

    /**
     * Turns micros into a six-decimal currency string: 1234567 micros becomes 1234567 / 1000000.0
     * = 1.234567, formatted as "1.234567". Locale.US keeps the decimal separator a dot. When value
     * is null, revenue and precision stay empty strings.
     */
    private void logAdValueBigQueryEvent(String eventAction, AdValue value) {
        try {
            // Without an ad there is no network or unit id to attach, so nothing is logged.
            if (rewardedAd == null) {
                return;
            }
            String revenue = "";
            String rough = "";
            String network = AdLogger.getNetworkFromAd(rewardedAd.getResponseInfo());

            if (value != null) {
                double dInput = (double) value.getValueMicros();
                DecimalFormat format = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.US));
                revenue = format.format(dInput / 1000000.0);
                // The precision type is logged as its integer value in text form.
                rough = String.valueOf(value.getPrecisionType());
            }
            BigQueryLogger.getInstance().logEvent(
                    "AdRevenue",
                    "RewardedAd",
                    revenue,
                    "广告收益",
                    AdBaseEvent.getAdExtension(
                            eventAction,
                            network,
                            rewardedAd.getAdUnitId(),
                            rough));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logBigQueryEvent(String eventName, String eventAction, String eventLabel) {
        logBigQueryEvent(eventName, eventAction, "", eventLabel);
    }

    private void logBigQueryEvent(String eventName, String eventAction, String eventValue, String eventLabel) {
        try {
            // Events are dropped without notice when no ad is held, which is why dismissal logs
            // before clearing the reference.
            if (rewardedAd == null) {
                return;
            }
            BigQueryLogger.getInstance().logEvent(
                    eventName,
                    "RewardedAd",
                    eventValue,
                    eventLabel,
                    AdBaseEvent.getRewardAdExtension(eventAction, rewardedAd, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True from a successful load until the ad opens, a reward is earned, showing fails or release
     * is called; while it is true, loadRewardAd does not request another ad.
     */
    private boolean hasAdToShow = false;
    /**
     * Set by showRewardAd and used as the event action in every later log for the ad being shown.
     */
    private String adEntrance = null;

    /**
     * Checks only the reference: after the ad opens, hasAdToShow is false but the reference stays
     * until dismissal, so this still returns true during display.
     */
    public boolean canShow() {
        return rewardedAd != null;
    }

    private boolean isRequestingAdmob = false;

    private RewardedAd rewardedAd;
    // Show the ad if it's ready.
    public void showRewardAd(Activity activity, String adEntrance, RewardedAdActionListener actionListener) {
        try {
            // With no ad loaded the call does nothing, and the caller receives no callback at all.
            if (canShow()) {
                this.adEntrance = adEntrance;
                this.actionListener = actionListener;
                // The callback is attached before show() so the open and failure events reach it.
                rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                rewardedAd.show(activity, this);
                // A show is recorded with BidIntersAdManager here and again when the ad is
                // dismissed.
                BidIntersAdManager.getInstance().recordAdLimit();
                this.logBigQueryEvent("ShowAdBegin", adEntrance, "展示激励视频广告");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load reward ad from AdMob
     *<p>
     * loadListener can be null
     *</p>
     * */
    public void loadRewardAd(RewardedAdLoadListener loadListener) {
        // With no ad id, failure is delivered after 500 ms on the main thread, never inside this
        // call, with code -1; the stored load listener is left unchanged.
        if (TextUtils.isEmpty(VellaRiaAd.sHighRewardId)) {
            Observable.just("")
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(next -> {
                        if (loadListener != null) {
                            loadListener.onRewardedAdFailedToLoad(new LoadAdError(-1, "no reward ad id", "domain", new AdError(-1, "no reward ad id", "domain"), null));
                        }
                    });
            return;
        }
        adLoadListener = loadListener;
        // A loaded, unshown ad is enough; the new listener is stored, but onRewardedAdLoaded is
        // not called again for it.
        if (hasAdToShow) {
            return;
        }
        // Only one request runs at a time; both load callbacks clear this flag, as does a load
        // call that throws.
        if (isRequestingAdmob) {
            return;
        }

        isRequestingAdmob = true;

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Uses the application context rather than an activity; the result arrives in
            // adLoadCallback.
            RewardedAd.load(VellaRiaAd.applicationContext, VellaRiaAd.sHighRewardId, adRequest, adLoadCallback);
        } catch (Exception e) {
            // Clearing the flag here lets a later call retry, since no load callback will come.
            isRequestingAdmob = false;
            e.printStackTrace();
        }
    }

    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            logBigQueryEvent("ClickAd", adEntrance, "点击激励视频广告");
            try {
                AdLogger.logClickEvent(rewardedAd.getResponseInfo(),
                        "RewardedAd",
                        VellaRiaAd.sHighRewardName,
                        VellaRiaAd.sHighRewardId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Captured first because opening the ad cleared hasAdToShow, so true here means
            // onAdLoaded has run since and rewardedAd already points at the newer ad.
            boolean newerAdLoaded = hasAdToShow;
            // Logged while the ad reference is still set, otherwise the event is skipped.
            logBigQueryEvent("ShowAdEnd", adEntrance, "关闭激励视频广告");
            // Set the ad reference to null so you don't show the ad a second time, unless a newer
            // ad loaded while this one was on screen.
            if (!newerAdLoaded) {
                rewardedAd = null;
            }
            BidIntersAdManager
                    .getInstance()
                    .recordAdLimit();

            // Called after the reference is cleared, so canShow() inside onRewardedAdClosed
            // returns false unless a newer ad has loaded.
            if (actionListener != null) {
                actionListener.onRewardedAdClosed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // Clearing both the flag and the reference makes the next loadRewardAd start a fresh
            // request.
            hasAdToShow = false;
            rewardedAd = null;
            new StringBuilder()
                    .append("reward Ad was failed to show...")
                    .append(adError.getMessage());

            if (actionListener != null) {
                actionListener.onRewardedAdFailedToShow(adError);
            }

        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Clearing the flag lets a new load start while this ad is on screen; the reference is
            // kept so click, dismissal, reward and paid logging can still read it.
            hasAdToShow = false;
            if (actionListener != null) {
                actionListener.onRewardedAdOpened();
            }

            try {
                AdLogger.logShowEvent(rewardedAd.getResponseInfo(),
                        "RewardedAd",
                        VellaRiaAd.sHighRewardName,
                        VellaRiaAd.sHighRewardId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            // Cleared first so a load call made from a listener below is not rejected as a
            // duplicate request.
            isRequestingAdmob = false;

            hasAdToShow = true;
            // Store the ad to show.
            RewardAdManager.this.rewardedAd = rewardedAd;
            // Revenue reports for this ad are routed to onPaidEvent.
            rewardedAd.setOnPaidEventListener(RewardAdManager.this);

            if (adLoadListener != null) {
                adLoadListener.onRewardedAdLoaded();
            }

            try {
                AdLogger.logLoadSucEvent(rewardedAd.getResponseInfo(),
                        "RewardedAd",
                        VellaRiaAd.sHighRewardName,
                        VellaRiaAd.sHighRewardId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            isRequestingAdmob = false;

            hasAdToShow = false;
            new StringBuilder()
                    .append("reward failed, ")
                    .append(adError.getMessage());
            // Set the ad reference to null so you don't show the ad.
            rewardedAd = null;
            if (adLoadListener != null) {
                adLoadListener.onRewardedAdFailedToLoad(adError);
            }
            try {
                // Only the error code is logged, since a failed load has no response info.
                AdLogger.logLoadFailEvent("RewardedAd",
                        VellaRiaAd.sHighRewardName,
                        VellaRiaAd.sHighRewardId,
                        adError.getCode()
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            // Reads the response info of whichever ad the field holds when the paid event arrives.
            AdLogger.logRevenueEvent(rewardedAd.getResponseInfo(),
                    "RewardedAd",
                    VellaRiaAd.sHighRewardName,
                    VellaRiaAd.sHighRewardId,
                    adValue);
            AdLogger.logAdPaidEvent(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdLogger.loadPurchaseAdPaidEvent(adValue, 0.0);
            // adEntrance, the entrance passed to showRewardAd, becomes the event action of the
            // revenue log.
            logAdValueBigQueryEvent(adEntrance, adValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Clearing the flag again lets a new load start once the reward is earned.
        hasAdToShow = false;

        if (actionListener != null) {
            actionListener.onUserEarnedReward(rewardItem);
        }
        // For example, type "coins" with amount 10 gives "coins:10", logged as the event value.
        String rewardAmount = rewardItem.getType() + ":" + rewardItem.getAmount();
        logBigQueryEvent("AdReward", adEntrance, rewardAmount, "激励视频奖励");

        try {
            AdLogger.logRewardedEvent(rewardedAd.getResponseInfo(),
                    "RewardedAd",
                    VellaRiaAd.sHighRewardName,
                    VellaRiaAd.sHighRewardId,
                    rewardItem);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 预加载
     * */
    public void preloadRewardAd() {
        // Passing null also replaces any stored load listener, so an earlier caller still waiting
        // on an in-flight load is not told its result.
        loadRewardAd(null);
    }

    /**
     * Both listeners remain attached and a pending load can still store a new ad afterwards.
     */
    public void release() {
        // The reference and hasAdToShow are cleared. isRequestingAdmob keeps its value.
        hasAdToShow = false;
        rewardedAd = null;
    }

    public void setActionListener(RewardedAdActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setAdLoadListener(RewardedAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    /**
     * Receives the callbacks of the ad started by showRewardAd, forwarded from
     * fullScreenContentCallback and onUserEarnedReward.
     */
    public interface RewardedAdActionListener {
        void onRewardedAdClosed();
        void onRewardedAdOpened();

        void onRewardedAdFailedToShow(AdError adError);
        void onUserEarnedReward(@NonNull RewardItem rewardItem);
    }

    /**
     * Failure also arrives, with code -1, when no ad id is configured.
     */
    public interface RewardedAdLoadListener
    {
        void onRewardedAdLoaded();

        void onRewardedAdFailedToLoad(LoadAdError adError);
    }
}
