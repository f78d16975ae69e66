package bigquery;

import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Sends ad events to Firebase Analytics, whose export feeds BigQuery. Each event carries its
 * format, value and description plus the extension fields.
 */
public final class BigQueryLogger {
    private static final BigQueryLogger INSTANCE = new BigQueryLogger();

    private BigQueryLogger() {
    }

    public static BigQueryLogger getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event, String format, String value, String desc, Map<String, String> extension) {
        Bundle params = new Bundle();
        params.putString("format", format);
        params.putString("value", value);
        params.putString("desc", desc);
        for (Map.Entry<String, String> entry : extension.entrySet()) {
            params.putString(entry.getKey(), entry.getValue());
        }
        FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(event, params);
    }
}
