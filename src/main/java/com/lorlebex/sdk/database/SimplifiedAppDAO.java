package com.lorlebex.sdk.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches the details of each APK (ApkSource.toJson) by its path, so a file scanned before is not
 * read again. New entries are kept in memory until flush writes them to table_apk_cache.
 */
public class SimplifiedAppDAO {

    private final DBHelper dbHelper;
    private final Map<String, String> pending = new HashMap<>();

    public SimplifiedAppDAO(DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * @return the cached JSON for the path, or null if there is none
     */
    public synchronized String getCachedJson(String path) {
        String json = pending.get(path);
        if (json != null) {
            return json;
        }
        try (Cursor cursor = dbHelper.getReadableDatabase().query("table_apk_cache", new String[]{"json"},
                "apk_path = ?", new String[]{path}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public synchronized void putCachedJson(String path, String json) {
        pending.put(path, json);
    }

    /**
     * Writes the entries put since the last flush.
     */
    public synchronized void flush() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Map.Entry<String, String> entry : pending.entrySet()) {
                ContentValues values = new ContentValues();
                values.put("apk_path", entry.getKey());
                values.put("json", entry.getValue());
                db.insertWithOnConflict("table_apk_cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            pending.clear();
        } finally {
            db.endTransaction();
        }
    }
}
