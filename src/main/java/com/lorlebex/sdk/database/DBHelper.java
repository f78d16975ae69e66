/*
 * Creates and versions the SQLite file behind the scan cache. onCreate builds the three tables on
 * first open; when DB_VERSION rises, onUpgrade drops all three and rebuilds them, so every cached
 * row is lost.
 */
package com.lorlebex.sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's scan cache: table_appinfo (one row per md5, see DataSource), table_extra_info_stat
 * and table_apk_cache (the APK details cached by path, see SimplifiedAppDAO).
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Also sent to the server as the local database version through DbParams.getDbParam; raising
     * it wipes the cache on the next open.
     */
    public static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, "lorlebex_cloudscan.db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // md5 is UNIQUE, so at most one row exists per md5; risk_score is -1 unless a score is
        // written.
        db.execSQL("CREATE TABLE table_appinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, md5 TEXT UNIQUE,"
                + " package_name TEXT, apk_path TEXT, cert_sha1 TEXT, apk_size INTEGER DEFAULT 0,"
                + " risk_score INTEGER DEFAULT -1, risk_category TEXT, virus_name TEXT, upload INTEGER DEFAULT 0,"
                + " deep_scan INTEGER DEFAULT 0, version_code INTEGER DEFAULT 0, version_name TEXT,"
                + " deep_scan_finished INTEGER DEFAULT 0, source TEXT, vect TEXT)");
        db.execSQL("CREATE TABLE table_extra_info_stat (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " stat_field TEXT UNIQUE, stat_value TEXT)");
        // With apk_path as primary key, SimplifiedAppDAO.flush replaces an existing entry for a
        // path through CONFLICT_REPLACE.
        db.execSQL("CREATE TABLE table_apk_cache (apk_path TEXT PRIMARY KEY, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS table_appinfo");
        db.execSQL("DROP TABLE IF EXISTS table_extra_info_stat");
        db.execSQL("DROP TABLE IF EXISTS table_apk_cache");
        onCreate(db);
    }
}
