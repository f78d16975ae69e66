// Stand-in for Facebook Audience Network start-up (com.facebook.ads.AudienceNetworkAds), which no
// registry serves: initialising only marks the SDK as started.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only sets the flag and calls the listener at once, unlike the real SDK's start-up work.
         */
        public void initialize() {
            initialized = true;
            if (listener != null) {
                listener.onInitialized(() -> "Audience Network stand-in initialized");
            }
        }
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        String getMessage();
    }
}
