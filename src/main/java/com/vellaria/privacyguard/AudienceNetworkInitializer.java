/*
 * Starts the Audience Network SDK, skipping the call when the SDK already reports itself
 * initialized, with a new instance of this class as the init listener.
 */
package com.vellaria.privacyguard;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {
    static void initAudienceNetwork(Context context) {
        // This check turns a repeated call from App.initAds into a no-op.
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new AudienceNetworkInitializer())
                    .initialize();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        result.getMessage();
    }
}
