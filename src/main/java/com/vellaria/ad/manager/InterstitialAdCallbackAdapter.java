/*
 * Gives every InterstitialAdCallback method an empty body, so subclasses override only the events
 * they care about.
 */
package com.vellaria.ad.manager;

public abstract class InterstitialAdCallbackAdapter implements InterstitialAdCallback {

    public void onInterstitialAdClosed() {

    }

    public void onInterstitialAdFailed() {

    }

    public void onInterstitialAdOpened() {

    }

    public void onInterstitialAdLoaded() {

    }



}
