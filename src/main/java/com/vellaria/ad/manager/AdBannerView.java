/*
 * A layout that hosts one AdMob banner view shared by every instance through a static field, so a
 * single loaded ad follows whichever banner host most recently became visible. Construction reads
 * the ad unit id, slot id, entrance label and width mode from XML, then starts a request if an id
 * is present. The first request creates, sizes and loads the shared view; later requests, and each
 * time a host becomes visible, move it into that host after a short delay and point its listeners
 * at that host. The listeners show or hide the optional container, notify the callback, and send
 * load, click, impression and revenue events to the logging helpers.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bigquery.BigQueryLogger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.util.DebugLog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 广告Banner
 */
public class AdBannerView extends FrameLayout {


    /**
     * Ad unit id for the shared view; when it is null or empty, no request is made.
     */
    private String admobId;
    /**
     * Passed only to the logging helpers to tag events.
     */
    private String slotId;
    /**
     * Optional outer layout that is hidden on failure or when ads are blocked, and shown on load.
     */
    private RelativeLayout adContainer;
    private Callback callback;

    /**
     * Read only when the shared view is first created, so changing it afterwards has no effect on
     * an existing banner.
     */
    private AdSize mAdSize = AdSize.BANNER;
    /**
     * Label sent with BigQuery events; it is overwritten by the XML attribute, which is null when
     * that attribute is unset.
     */
    private String entrance = "";
    private boolean isFullWidth = true;

    /**
     * Static, so one ad view and its loaded ad are reused by every host in the process.
     */
    public static AdView admobAdView;
    /**
     * Static load state that belongs to the shared view rather than to any one host.
     */
    private static boolean admobLoaded;


    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first because init decides whether to load based on admobId.
        initAttrs(attrs);
        init();
    }


    private void init() {
        if (!TextUtils.isEmpty(admobId)) {
            requestAdMobAd();
        }

    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerView);
        // A missing attribute comes back as null, so a banner built in code without an id skips
        // the request until setAId and requestAdBanner are called.
        admobId = ta.getString(R.styleable.AdBannerView_banner_ad_id);
        slotId = ta.getString(R.styleable.AdBannerView_banner_slot_id);
        isFullWidth = ta.getBoolean(R.styleable.AdBannerView_full_width, true);
        entrance = ta.getString(R.styleable.AdBannerView_banner_entrance);
        ta.recycle();
    }


    private void requestAdMobAd() {
        new StringBuilder().append("AdBannerView requestAdMobAd...").append(admobId);
        if (TextUtils.isEmpty(admobId)) {
            return;
        }

        // When ads are blocked, only the container is hidden and the request ends; any shared view
        // that already exists is left in place.
        if (VellaRiaAd.isBlockAds()){
           if (adContainer != null){
               adContainer.setVisibility(GONE);
           }
           return;
        }

        // Size and unit id are set only when the shared view is created, so later setAdSize or
        // setAId calls leave an existing view unchanged. The listeners move with the view.
        if (admobAdView == null) {
            admobAdView = new AdView(getContext());
            // Full width is the XML default and replaces any size given through setAdSize.
            if (isFullWidth) {
                mAdSize = getFullWidthAdSize(getContext());
            }
            admobAdView.setAdSize(mAdSize);

            admobAdView.setAdUnitId(admobId);
            admobAdView.setAdListener(admobListener);
            admobAdView.setOnPaidEventListener(paidListener);
            this.addView(admobAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Loading happens only here, so a later host reuses whatever ad the shared view
            // already holds instead of requesting a new one.
            AdRequest adRequest = new AdRequest.Builder().build();
            admobAdView.loadAd(adRequest);
        } else {
            reAddBannerView();

        }

    }

    /**
     * 将共享的广告view移到该view中
     */
    private void reAddBannerView() {
        // The 150 ms delay posts the move after the current layout or visibility pass.
        new Handler().postDelayed(()->{
            try {
                // The view is moved only when it is attached to a different parent; a view with no
                // parent, or already inside this host, is left alone.
                if (admobAdView != null && admobAdView.getParent() != null) {
                    if (admobAdView.getParent() != this) {
                        ((ViewGroup) admobAdView.getParent()).removeView(admobAdView);
                        this.addView(admobAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // The listeners are rebound so events reach the callback, slot id and
                        // entrance of the host that now shows the ad.
                        admobAdView.setAdListener(admobListener);
                        admobAdView.setOnPaidEventListener(paidListener);
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }


        }, 150);


    }

    public boolean isAdLoaded() {
        // Because the flag is static, this reports true for any host once the shared ad has
        // loaded, even if it sits in another host.
        return admobAdView != null && admobLoaded;
    }


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Before API 24 the direct visibility callback is used; from API 24 the aggregated
        // callback is used, so each API level moves the view through only one of the two paths.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
           if (visibility == VISIBLE){
               reAddBannerView();
           }
        }

    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            if (isVisible) {
                reAddBannerView();
            }
        }


    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }


    public void setAdSize(AdSize mAdSize) {
        this.mAdSize = mAdSize;
    }

    /**
     * Each host has its own listener instance, and it is bound to the shared view only while that
     * host owns it.
     */
    private AdListener admobListener = new AdListener() {

        @Override
        public void onAdLoaded() {
            DebugLog.logD("zzz banner adloaded...");

            if (VellaRiaAd.isBlockAds()){
                if (adContainer != null){
                    adContainer.setVisibility(GONE);
                }
                return;

            }
            // The loaded flag is set only when ads are not blocked, so a blocked load leaves
            // isAdLoaded false.
            admobLoaded = true;
            if (admobAdView != null){
                admobAdView.setVisibility(VISIBLE);
            }
            if (adContainer != null){
                adContainer.setVisibility(VISIBLE);
            }

            if (callback != null) {
                // Called on every successful load reported to this host, together with a
                // ShowAdBegin event.
                callback.onFirstShowAd();
            }

            logBigQueryEvent("ShowAdBegin", entrance, "展示横幅广告");
            try {
                AdLogger.logLoadSucEvent( admobAdView.getResponseInfo(),"BannerAd", slotId, admobId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            DebugLog.logD("zzz banner onAdFailedToLoad...");
            // Failure clears the shared flag for every host and hides only this host's container.
            admobLoaded = false;
            if (adContainer != null) {
                adContainer.setVisibility(GONE);
            }
            if (callback != null) {
                callback.onAdLoadFail();
            }
            try {
                AdLogger.logLoadFailEvent("BannerAd", slotId, admobId, loadAdError.getCode());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdOpened() {}

        @Override
        public void onAdClicked() {
            if (callback != null) {
                callback.onClickedAd();
            }
            logBigQueryEvent("ClickAd", entrance, "点击横幅广告");
            try {
                AdLogger.logClickEvent(admobAdView.getResponseInfo(),"BannerAd", slotId, admobId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdClosed() {}

        @Override
        public void onAdImpression() {
            try {
                AdLogger.logShowEvent(admobAdView.getResponseInfo(),"BannerAd", slotId, admobId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    private OnPaidEventListener paidListener = new OnPaidEventListener() {

        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdLogger.logRevenueEvent(admobAdView.getResponseInfo(), "BannerAd", slotId, admobId, adValue);
                // The adapter class name replaces "unknown" only when response info is available.
                String adInfo = "unknown";
                if (admobAdView != null && admobAdView.getResponseInfo() != null) {
                    adInfo = admobAdView.getResponseInfo().getMediationAdapterClassName();
                }

                AdLogger.logAdPaidEvent(adValue, adInfo);
                AdLogger.loadPurchaseAdPaidEvent(adValue, 0.0);
                logBigQueryEvent("AdRevenue", entrance, adValue, "广告收益");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    private void logBigQueryEvent(String action, String entrance, String remark) {
        logBigQueryEvent(action, entrance, null,remark);
    }

    private void logBigQueryEvent(String action, String entrance, AdValue adValue,String remark) {
        try {
            if (admobAdView == null) {
                return;
            }
            String net = AdLogger.getNetworkFromAd(admobAdView.getResponseInfo());
            // Revenue and precision stay empty strings for events that carry no AdValue, such as
            // show and click.
            String revenue = "";
            String precisionType = "";
            if (adValue != null) {
                // Micros are divided by one million and always printed with six decimals and US
                // symbols; for example 1,234,567 micros becomes "1.234567" and 500 micros becomes
                // "0.000500".
                double value =  adValue.getValueMicros()/ 1000000.0;
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat df = new DecimalFormat("0.000000", symbols);
                revenue = df.format(value);
                precisionType = String.valueOf(adValue.getPrecisionType());
            }
            BigQueryLogger.getInstance().logEvent(action,
                    "BannerAd",
                    revenue,
                    remark,
                    AdBaseEvent.getAdExtension(entrance, net, admobAdView.getAdUnitId(),precisionType));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void setFullWidthAd(Activity activity) {
        isFullWidth = true;
        // Full width is computed right away from the activity and applied only if the shared view
        // has not yet been created.
        mAdSize = getFullWidthAdSize(activity);
    }

    public void setAdContainer(RelativeLayout adContainer) {
        this.adContainer = adContainer;
        // The current parent is cleared of all its children and hidden before this host moves into
        // the new container.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeAllViews();
            ((ViewGroup) getParent()).setVisibility(View.GONE);
        }
        // The container is shown at once when an ad has already loaded, because no new onAdLoaded
        // call will arrive to show it.
        if (isAdLoaded()) {
            adContainer.setVisibility(VISIBLE);
        }

        this.adContainer.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    public void requestAdBanner(){
        requestAdMobAd();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setAId(String admobId){
        this.admobId =  admobId;
    }

    private static AdSize getFullWidthAdSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int)(metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }


    /**
     * onFirstShowAd runs on each load, onAdLoadFail on each failure and onClickedAd on each click,
     * all coming from the listener bound to this host.
     */
    public interface Callback {
        void onFirstShowAd();

        void onAdLoadFail();

        void onClickedAd();
    }
}
