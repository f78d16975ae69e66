package analytics;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.Collections;

/**
 * The app's analytics events, sent to Flurry. Three-part events go out as the event name with one
 * parameter: logEvent("推广", "VaultBanner", "点击calculator") logs "推广" {VaultBanner=点击calculator}.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    /**
     * Starts the Flurry session with the app's Flurry key.
     */
    public static void init(Context context, String flurryKey) {
        new FlurryAgent.Builder().build(context, flurryKey);
    }

    public static void onAppCreate(Context context) {
        logEvent("AppCreate");
    }

    public static void logEvent(String event) {
        FlurryAgent.logEvent(event);
    }

    public static void log(String event) {
        logEvent(event);
    }

    public static void logEvent(String event, String key, String value) {
        FlurryAgent.logEvent(event, Collections.singletonMap(key, value));
    }

    public static void logCategoryEvent(String category, String action, String label) {
        logEvent(category, action, label);
    }

    public static void logEventWithValue(String event, String key, Object value) {
        logEvent(event, key, String.valueOf(value));
    }

    public static void logEventWithParam(String event, String key, String value) {
        logEvent(event, key, value);
    }
}
