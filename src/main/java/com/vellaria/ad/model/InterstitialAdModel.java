package com.vellaria.ad.model;

/**
 * Interstitial ad unit ids from the remote ad configuration.
 */
public class InterstitialAdModel {
    public String bidAdId;
    public String lowAdId;
}
