/*
 * Holds one DataSource per application context, made lazily under the class lock; getDao returns
 * that shared instance.
 */
package store;

import android.content.Context;

import com.lorlebex.sdk.database.DataSource;

/**
 * One scan result table per application (see DataSource).
 */
public class ScanResultStore {

    private static ScanResultStore instance;

    private final Context context;
    private final DataSource dao;

    private ScanResultStore(Context context) {
        this.context = context;
        this.dao = new DataSource(context);
    }

    public static synchronized ScanResultStore getInstance(Context context) {
        // Passing an activity still yields the application-wide store, since only the application
        // context is kept and compared.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ScanResultStore(context.getApplicationContext());
        }
        return instance;
    }

    public DataSource getDao() {
        return dao;
    }
}
