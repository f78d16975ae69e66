// Stand-in for the Flurry analytics SDK (com.flurry.android.FlurryAgent), which no registry
// serves: events go to android.util.Log.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    public static void logEvent(String eventId) {
        Log.i(TAG, eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        Log.i(TAG, eventId + " " + parameters);
    }

    public static class Builder {
        public void build(Context context, String apiKey) {
            Log.i(TAG, "session started for key " + apiKey);
        }
    }
}
