/*
 * Writes the ad library's debug and verbose messages to Android's Log, under the fixed tag
 * VellaRiaAd unless the caller passes its own tag.
 */
package com.vellaria.ad.util;

import android.util.Log;

/**
 * Debug logging of the ad library.
 */
public final class DebugLog {
    private static final String TAG = "VellaRiaAd";

    private DebugLog() {
    }

    public static void logD(String message) {
        Log.d(TAG, message);
    }

    public static void logD(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logV(String tag, String message) {
        Log.v(tag, message);
    }
}
