/*
 * Hosts an AdMob banner whose AdView lives in a static field, so one loaded banner is shared by
 * every instance and moved between them. The ad unit id comes from XML attributes or setAId, and
 * the size from setAdSize, setAdSizeWH or the view's own size in onSizeChanged, which also issues
 * the request. requestAdMobAd builds and loads a new AdView only when no shared one exists.
 * Otherwise, and whenever this view becomes visible, it moves the existing AdView into this
 * instance after a short delay. Shared listeners report load, click, impression and paid events to
 * AdLogger, BigQueryLogger and an optional Callback, and hide or drop the ad when ads are blocked.
 */
package com.vellaria.ad.manager;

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
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.util.DPUtils;
import com.vellaria.ad.util.DebugLog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AdRectBannerView extends FrameLayout {
    /**
     * Shared by all instances. Its listeners point at whichever instance last created or
     * re-attached it, so events update that instance's container, callback, slot and entrance.
     */
    public static AdView admobAdView;
    /**
     * Static like the AdView. It is set on load and cleared on failure, but removeAdView does not
     * clear it, so isAdLoaded also checks the view for null.
     */
    private static boolean admobLoaded;

    private AdSize mAdSize = null;
    private String admobId;

    private RelativeLayout adContainer;
    private String entrance = "";
    private String slotId;
    /**
     * Counts onSizeChanged calls. After five calls, further size changes neither rebuild mAdSize
     * nor request an ad.
     */
    private int changeCount = 0;

    public AdRectBannerView(Context context) {
        this(context, null);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read first so init sees the XML ad id. At construction mAdSize is still
        // null, so the request returns early and the first real request comes from onSizeChanged.
        initAttrs(attrs);
        init();
    }

    private Callback callback;

    public interface Callback {
        void onAdLoadFail();
        void onFirstShowAd();
        void onClickedAd();
    }

    private static AdSize getFullWidthAdSize(Context context) {
        // Use the screen width in dp as the ad width.
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.7, truncated to
        // 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    private void init() {
        if (!TextUtils.isEmpty(admobId)) {
            requestAdMobAd();
        }
    }

    private void initAttrs(AttributeSet attrs) {
        // Attributes missing from XML come back as null, and a null admobId makes every request
        // return immediately.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AdRectBannerView);
        admobId = typedArray.getString(R.styleable.AdRectBannerView_rect_ad_id);
        slotId = typedArray.getString(R.styleable.AdRectBannerView_rect_slot_id);
        entrance = typedArray.getString(R.styleable.AdRectBannerView_rect_entrance);
        typedArray.recycle();
    }

    public void setAId(String id) {
        this.admobId = id;
    }

    // Moves the shared ad view into this container if it is attached elsewhere.
    private void reAddBannerView() {
        // The move runs 150 ms later on the looper of the calling thread. A detached AdView, or
        // one already inside this view, is left where it is.
        new Handler().postDelayed(() -> {
            try {
                if (admobAdView == null || admobAdView.getParent() == null ) {
                    return;
                }
                if (admobAdView.getParent() == this) return;
                ((ViewGroup) admobAdView.getParent()).removeView(admobAdView);
                addView(admobAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Rebinding the listeners makes later events update this instance rather than the
                // view's previous host.
                admobAdView.setAdListener(admobListener);
                admobAdView.setOnPaidEventListener(paidListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 150);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each pass replaces mAdSize with the new width and height converted by DPUtils. The new
        // size only matters if no AdView exists yet; otherwise the request just re-attaches the
        // shared view.
        if (changeCount < 5) {
            changeCount += 1;
            int wD = DPUtils.px2dip(getContext(), w);
            int hD = DPUtils.px2dip(getContext(), h);
            mAdSize = new AdSize(wD, hD);
            requestAdMobAd();
        }
    }

    public void setAdContainer(RelativeLayout adContainer) {
        this.adContainer = adContainer;
        // The current parent is emptied and hidden before this view joins the new container, so
        // the old host stops showing a blank slot.
        if (this.getParent() != null) {
            ((ViewGroup)this.getParent()).removeAllViews();
            ((ViewGroup)this.getParent()).setVisibility(View.GONE);
        }

        // The container is shown now only if an ad is already loaded; otherwise onAdLoaded makes
        // it visible later.
        if (isAdLoaded()) {
            adContainer.setVisibility(View.VISIBLE);
        }
        this.adContainer.addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // On API 24 and later this callback handles visibility, and onVisibilityChanged handles it
        // below that level, so each becoming-visible event triggers exactly one re-attach.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isVisible) {
                reAddBannerView();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (visibility == View.VISIBLE) {
                reAddBannerView();
            }
        }
    }

    public void requestAdBanner() {
        requestAdMobAd();
    }

    public boolean isAdLoaded() {
        return (admobAdView != null && admobLoaded);
    }

    private AdListener admobListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            DebugLog.logD("zzz rect banner adloaded...");
            // Blocking is checked again here, so a load that finishes after ads were blocked is
            // discarded and the shared view dropped.
            if (VellaRiaAd.isBlockAds()) {
                removeAdView();
                return;
            }
            admobLoaded = true;
            if (admobAdView != null) {
                admobAdView.setVisibility(View.VISIBLE);
            }
            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
            }
            if (callback != null) {
                callback.onFirstShowAd();
            }
            // Logged on every successful load, which may include the banner's own refreshes, and
            // only while admobAdView is non-null.
            logBigQueryEvent("ShowAdBegin", entrance, "展示横幅广告");

            try {
                AdLogger.logLoadSucEvent(admobAdView.getResponseInfo(), "BannerAd", slotId, admobId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            DebugLog.logD("zzz rect banner onAdFailedToLoad...");
            // Failure hides the container but keeps the AdView attached, so a later load can show
            // it again.
            admobLoaded = false;
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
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
        public void onAdOpened() {
        }

        @Override
        public void onAdClicked() {
            if (callback != null) {
                callback.onClickedAd();
            }
            logBigQueryEvent("ClickAd", entrance, "点击横幅广告");
            try {
                AdLogger.logClickEvent(admobAdView.getResponseInfo(), "BannerAd", slotId, admobId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdImpression() {
            try {
                AdLogger.logShowEvent(admobAdView.getResponseInfo(), "BannerAd", slotId, admobId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The shared reference is cleared only when the view had a parent. The next requestAdMobAd
     * then builds and loads a fresh AdView.
     */
    private void removeAdView() {
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
        if (admobAdView != null && admobAdView.getParent() != null) {
            ((ViewGroup) admobAdView.getParent()).removeView(admobAdView);
            admobAdView = null;
        }
    }

    private void requestAdMobAd() {
        try {
            if (TextUtils.isEmpty(admobId)) {
                return;
            }

            // Blocking takes priority over size, so a blocked request removes any existing banner
            // even before a size is known.
            if (VellaRiaAd.isBlockAds()) {
                removeAdView();
                return;
            }
            if (mAdSize == null) {
                return;
            }

            // Creation and loading happen once per shared AdView. All later requests from any
            // instance only move the existing view here.
            if (admobAdView == null) {
                admobAdView = new AdView(this.getContext());
                admobAdView.setAdSize(mAdSize);
                admobAdView.setAdUnitId(admobId);
                admobAdView.setAdListener(admobListener);
                admobAdView.setOnPaidEventListener(paidListener);

                // The view is attached to this layout before loadAd, so the load starts while the
                // AdView is already in the hierarchy.
                addView(admobAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                AdRequest adRequest = new AdRequest.Builder().build();
                admobAdView.loadAd(adRequest);
            } else {
                reAddBannerView();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAdSize(AdSize mAdSize) {
        this.mAdSize = mAdSize;
    }

    public void setAdSizeWH(int width, int height) {
        mAdSize = new AdSize(width, height);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private OnPaidEventListener paidListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                // All four sinks share one try block, so an exception in an earlier call skips the
                // calls after it.
                AdLogger.logRevenueEvent(admobAdView.getResponseInfo(), "BannerAd", slotId, admobId, adValue);
                AdLogger.logAdPaidEvent(adValue,
                        (admobAdView == null || admobAdView.getResponseInfo() == null) ? "unknown" : admobAdView.getResponseInfo().getMediationAdapterClassName());
                AdLogger.loadPurchaseAdPaidEvent(adValue, 0.0);
                logBigQueryEvent("AdRevenue", entrance, adValue, "广告收益");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void logBigQueryEvent(String action, String load, String des) {
        logBigQueryEvent(action, load, null, des);
    }

    private void logBigQueryEvent(String action, String load, AdValue value, String des) {
        try {
            // Without an AdView nothing is logged, since the network name and ad unit id both come
            // from it.
            if (admobAdView == null) {
                return;
            }
            String adapterName = AdLogger.getNetworkFromAd(admobAdView.getResponseInfo());
            String price = "";
            String precision = "";

            if (value != null) {
                double rate = value.getValueMicros();
                // Micros are turned into currency units, for example 1234567 micros becomes
                // 1.234567. The US locale keeps a dot as the decimal separator in the formatted
                // price.
                rate = rate / 1000000.0;
                DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);

                DecimalFormat df = new DecimalFormat("0.000000", decimalFormatSymbols);

                price = df.format(rate);
                // Without an AdValue, price and precision stay empty strings, which is what load
                // and click events send.
                precision = String.valueOf(value.getPrecisionType());
            }

            BigQueryLogger.getInstance().logEvent(action, "BannerAd", price, des,
                    AdBaseEvent.getAdExtension(load, adapterName, admobAdView.getAdUnitId(), precision));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
