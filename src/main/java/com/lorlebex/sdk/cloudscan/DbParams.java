package com.lorlebex.sdk.cloudscan;

import android.content.Context;

import com.lorlebex.sdk.database.DBHelper;

/**
 * Versions sent with the host ping.
 */
final class DbParams {

    private DbParams() {
    }

    /**
     * @param local true for the version of the local scan cache database ("ldb"), false for the
     *              SDK build ("bc")
     */
    static String getDbParam(Context context, boolean local) {
        if (local) {
            return String.valueOf(DBHelper.DB_VERSION);
        }
        String version = CloudScanClient.getSdkVersion();
        return version.substring(version.lastIndexOf('.') + 1);
    }
}
