// Part of the Google Mobile Ads stand-in (no class of the real SDK): what the placeholder
// full-screen ads (interstitial, app open, rewarded, rewarded interstitial) share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public abstract class PlaceholderAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private Runnable onClosed;

    /** The ad AdActivity shows now. */
    private static PlaceholderAd showing;

    protected PlaceholderAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Hands the ad to the callback on the main looper, as a finished load does. */
    protected static <T> void deliver(T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /**
     * Opens AdActivity over the activity; onClosed runs when it closes, before the dismissal is
     * reported.
     */
    protected void showPlaceholder(Activity activity, Runnable onClosed) {
        this.onClosed = onClosed;
        showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }

    static void shown() {
        if (showing != null && showing.fullScreenContentCallback != null) {
            showing.fullScreenContentCallback.onAdShowedFullScreenContent();
            showing.fullScreenContentCallback.onAdImpression();
        }
    }

    static void closed() {
        PlaceholderAd ad = showing;
        showing = null;
        if (ad == null) {
            return;
        }
        if (ad.onClosed != null) {
            ad.onClosed.run();
        }
        if (ad.fullScreenContentCallback != null) {
            ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
