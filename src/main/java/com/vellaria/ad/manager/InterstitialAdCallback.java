/*
 * Listener for an interstitial ad's load, failure, open and close events.
 */
package com.vellaria.ad.manager;

public interface InterstitialAdCallback {
    public void onInterstitialAdClosed();

    public void onInterstitialAdFailed();

    public void onInterstitialAdOpened();


    public void onInterstitialAdLoaded();

}
