/*
 * Keeps one SimplifiedAppDAO, built over a DBHelper, per application context. It is created lazily
 * under the class lock, and getDao hands the same instance to every caller.
 */
package store;

import android.content.Context;

import com.lorlebex.sdk.database.DBHelper;
import com.lorlebex.sdk.database.SimplifiedAppDAO;

/**
 * One APK details cache per application (see SimplifiedAppDAO).
 */
public class AppInfoStore {

    private static AppInfoStore instance;

    private final Context context;
    private final SimplifiedAppDAO dao;

    private AppInfoStore(Context context) {
        this.context = context;
        this.dao = new SimplifiedAppDAO(new DBHelper(context));
    }

    public static synchronized AppInfoStore getInstance(Context context) {
        // Rebuilds the store when the cached one belongs to another application context; the
        // contexts are compared by reference.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppInfoStore(context.getApplicationContext());
        }
        return instance;
    }

    public SimplifiedAppDAO getDao() {
        return dao;
    }
}
