// Stand-in for Google Mobile Ads' InterstitialAd: every load gives a placeholder ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderAd;

public class InterstitialAd extends PlaceholderAd {

    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Always delivers a placeholder; the real load can report onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(new InterstitialAd(adUnitId), callback);
    }

    public void show(Activity activity) {
        showPlaceholder(activity, null);
    }
}
