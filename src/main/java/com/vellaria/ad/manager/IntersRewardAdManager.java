/*
 * Loads and shows one AdMob rewarded interstitial at a time and reports its lifecycle to one
 * listener and to several analytics loggers. requestRewardIntersAd starts a load, and
 * adLoadCallback stores the loaded ad and sets hasAdToShow, which blocks further loads until the
 * ad opens, pays its reward or fails. showRewardIntersAd attaches fullScreenContentCallback and
 * shows the stored ad, with this object taking the reward and paid-revenue events. The ad
 * reference, the two flags and the entrance string are shared by all these callbacks, which clear
 * or replace the ad as each step ends.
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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.vellaria.ad.util.DebugLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class IntersRewardAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static IntersRewardAdManager singleton = null;
    private static final String TAG = "IntersRewardAdManager";
    private RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * True from a successful load until the ad opens, earns a reward, fails to show or is
     * released; while true, new load requests are ignored.
     */
    private boolean hasAdToShow = false;
    /**
     * Entrance from the latest showRewardIntersAd call, reused by every later analytics event of
     * that showing.
     */
    private String adEntrance = null;
    private InterstitialAdCallback adListener;
    private RewardAdCallback rewardAdListener;
    private boolean isRequestingAdmob = false;

    public static IntersRewardAdManager getInstance() {
        if (singleton == null) {
            synchronized (IntersRewardAdManager.class) {
                if (singleton == null) {
                    singleton = new IntersRewardAdManager();
                }
            }
        }
        return singleton;
    }


    public IntersRewardAdManager() {
        initAd();
    }

    private void initAd() {

    }



    /**
     * Stays true while the ad is on screen, because the reference is cleared only on dismissal,
     * show failure, load failure or release.
     */
    public boolean canShow(){
        if (VellaRiaAd.isBlockAds)
            return false;

        return rewardedInterstitialAd != null;
    }




    private void logBigQueryEvent(String eventType, String adEntrance, String adValue, String des){
        try {
            // Events are dropped when no ad is held, since the network name comes from the ad's
            // response info.
            if (rewardedInterstitialAd == null)
                return;

            final String adNetwork = AdLogger.getNetworkFromAd(rewardedInterstitialAd.getResponseInfo());
            BigQueryLogger.getInstance().logEvent(eventType, "RewardedInterstitialAd", adValue, des,
                    AdBaseEvent.getAdExtension(adEntrance, adNetwork, VellaRiaAd.sRewardIntersId, ""));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void logBigQueryEvent(String eventType, String adEntrance, String des){
        logBigQueryEvent(eventType, adEntrance, "", des);
    }

    private void logAdValueBigQueryEvent(String adEntrance, AdValue adValue){
        try {
            if (rewardedInterstitialAd == null)
                return;

            final String adNetwork = AdLogger.getNetworkFromAd(rewardedInterstitialAd.getResponseInfo());

            String revenue = "";
            String precision = "";
            if (adValue != null) {
                // Locale.US keeps a dot as decimal separator. Example: 1234567 micros becomes
                // 1.234567 and is written "1.234567"; 500 micros gives "0.000500".
                DecimalFormat format = new DecimalFormat("0.000000",
                        DecimalFormatSymbols.getInstance(Locale.US));
                double value = adValue.getValueMicros() / 1000000d;
                revenue = format.format(value);
                precision = String.valueOf(adValue.getPrecisionType());
            }
            BigQueryLogger.getInstance().logEvent("AdRevenue", "RewardedInterstitialAd", revenue, "广告收益",
                    AdBaseEvent.getAdExtension(adEntrance, adNetwork, rewardedInterstitialAd.getAdUnitId(), precision));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            // An exception in any call, including a missing ad reference, skips the remaining
            // logger calls and is caught here instead of escaping into the SDK callback.
            AdLogger.logRevenueEvent(rewardedInterstitialAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.sRewardIntersName, VellaRiaAd.sRewardIntersId, adValue);
            AdLogger.logAdPaidEvent(adValue, rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName());
            AdLogger.loadPurchaseAdPaidEvent(adValue, 0.0);
            logAdValueBigQueryEvent(adEntrance, adValue);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Clearing the flag here lets the next request load a new ad while this one is still on
        // screen.
        hasAdToShow = false;
        if (rewardAdListener != null)
            rewardAdListener.onUserEarnedReward();

        // Example: a reward of type "coins" and amount 10 is logged as "coins:10".
        String args = rewardItem.getType() + ":" + rewardItem.getAmount();
        logBigQueryEvent("AdReward", adEntrance, args, "插页式激励视频奖励");

        try {
            AdLogger.logRewardedEvent(rewardedInterstitialAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.sRewardIntersName, VellaRiaAd.sRewardIntersId, rewardItem);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Passes null, which replaces any listener set earlier, so a preload reports to no one.
     */
    public void preloadRewardIntersAd(){
        requestRewardIntersAd(null);
    }

    public void release(){
        // isRequestingAdmob is left as is, so a load already in flight still stores its ad when it
        // completes.
        hasAdToShow = false;
        rewardedInterstitialAd = null;
    }


    public void requestRewardIntersAd(InterstitialAdCallback listener){
        DebugLog.logD(TAG, "requestRewardIntersAd");
        // The listener is replaced even when the call returns early below, so it also receives the
        // events of an ad that is already loaded or still loading.
        adListener = listener;
        if (TextUtils.isEmpty(VellaRiaAd.sRewardIntersId)) {

            // no ad unit configured: report failure shortly on the main thread
            Observable.just("")
                    .delay(300L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // The field is read when the delay ends, so a listener set in the meantime
                        // receives this failure.
                        if (adListener != null) {
                            adListener.onInterstitialAdFailed();
                        }
                    });
            return;
        }

        // A loaded, unshown ad is kept: no new load starts and onInterstitialAdLoaded is not
        // called again for it.
        if (hasAdToShow){
            return;
        }

        // Only one load is in flight at a time. The flag is reset by the load callbacks, or when
        // the load call throws.
        if (isRequestingAdmob){
            return;
        }

        isRequestingAdmob = true;

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(VellaRiaAd.applicationContext, VellaRiaAd.sRewardIntersId,
                    adRequest, adLoadCallback);
        }catch (Exception e){
            isRequestingAdmob = false;
            e.printStackTrace();
        }
    }


    public void setAdListener(InterstitialAdCallback adListener) {
        this.adListener = adListener;
    }

    public void setRewardAdListener(RewardAdCallback rewardAdListener) {
        this.rewardAdListener = rewardAdListener;
    }

    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback(){
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Clearing the flag as soon as the ad opens allows a replacement to load while the
            // user watches this one.
            hasAdToShow = false;
            if (adListener != null){
                adListener.onInterstitialAdOpened();
            }

            try {
                AdLogger.logShowEvent(rewardedInterstitialAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.sRewardIntersName, VellaRiaAd.sRewardIntersId);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            hasAdToShow = false;
            // The failed ad is dropped so canShow() turns false and the next request can load
            // another.
            rewardedInterstitialAd = null;
            if (adListener != null){
                adListener.onInterstitialAdFailed();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // The ad is single-use. Dropping it makes canShow() false until the next load
            // completes, unless a newer ad has already loaded while this one was on screen.
            if (!hasAdToShow) {
                rewardedInterstitialAd = null;
            }
            BidIntersAdManager.getInstance().recordAdLimit();
            logBigQueryEvent("ShowAdEnd", adEntrance, "关闭插页式激励视频广告");
            if (adListener != null){
                adListener.onInterstitialAdClosed();
            }
        }


        @Override
        public void onAdClicked() {
            super.onAdClicked();
            logBigQueryEvent("ClickAd", adEntrance, "点击插页式激励视频广告");
            try {
                AdLogger.logClickEvent(rewardedInterstitialAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.sRewardIntersName, VellaRiaAd.sRewardIntersId);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };


    private RewardedInterstitialAdLoadCallback adLoadCallback = new RewardedInterstitialAdLoadCallback(){
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            isRequestingAdmob = false;
            hasAdToShow = true;
            // The parameter shadows the field, hence the qualified name. The paid listener is
            // attached before any show so each impression's revenue reaches onPaidEvent.
            IntersRewardAdManager.this.rewardedInterstitialAd = rewardedInterstitialAd;
            IntersRewardAdManager.this.rewardedInterstitialAd.setOnPaidEventListener(IntersRewardAdManager.this);


            if (adListener != null) {
                adListener.onInterstitialAdLoaded();
            }
            try {
                AdLogger.logLoadSucEvent(IntersRewardAdManager.this.rewardedInterstitialAd.getResponseInfo(), "RewardedInterstitialAd", VellaRiaAd.sRewardIntersName, VellaRiaAd.sRewardIntersId);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            isRequestingAdmob = false;
            hasAdToShow = false;
            // Resetting all three fields ends the in-flight guard, so the next
            // requestRewardIntersAd starts a fresh load.
            rewardedInterstitialAd = null;

            if (adListener != null) {
                adListener.onInterstitialAdFailed();
            }


            try {
                // Logs with the configured unit id and name, since after a failure there is no ad
                // or response info to read them from.
                AdLogger.logLoadFailEvent("RewardedInterstitialAd", VellaRiaAd.sRewardIntersName, VellaRiaAd.sRewardIntersId, loadAdError.getCode());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };




    /**
     * When canShow() is false nothing happens and no listener is told, so callers check canShow()
     * first.
     */
    public void showRewardIntersAd(Activity activity, String adEntrance) {
        try {
            if (canShow()) {
                // Stored before showing so the reward, click, dismissal and revenue events all log
                // under this entrance.
                this.adEntrance = adEntrance;
                // The content callback is attached before show() so the open, failure and dismiss
                // events of this showing reach adListener.
                rewardedInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                rewardedInterstitialAd.show(activity, this);
                BidIntersAdManager.getInstance().recordAdLimit();
                logBigQueryEvent("ShowAdBegin", adEntrance, "展示插页式激励视频广告");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }



}
