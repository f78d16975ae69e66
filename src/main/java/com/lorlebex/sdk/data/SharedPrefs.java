/*
 * Static helpers over one private SharedPreferences file named by LORLEBEX_SHARED_PREF_NAME. Each
 * getter returns the stored value or the caller's default, and each putter writes a single key
 * with commit. getRegion and setRegion store the Region enum as an int under client_region using
 * fixed codes.
 */
package com.lorlebex.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared Preferences, common set/get for store common values
 */
public class SharedPrefs {

    public static final String LORLEBEX_SHARED_PREF_NAME = "lorlebex_cloudscan_sdk_shared_pref";
    public static final String REGION = "client_region";

    /**
     * Each call reopens the preferences by name. Android returns the same instance for the same
     * name within a process, so values written by the put methods are visible here at once.
     */
    public static boolean getBoolean(Context ctx, String key, boolean defval) {
        SharedPreferences pref = ctx.getSharedPreferences(LORLEBEX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(key, defval);
    }

    public static long getLong(Context ctx, String key, long defval) {
        SharedPreferences pref = ctx.getSharedPreferences(LORLEBEX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getLong(key, defval);
    }

    public static int getInt(Context ctx, String key, int defval) {
        SharedPreferences pref = ctx.getSharedPreferences(LORLEBEX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getInt(key, defval);
    }


    public static float getFloat(Context ctx, String key, float defval) {
        SharedPreferences pref = ctx.getSharedPreferences(LORLEBEX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getFloat(key, defval);
    }

    public static String getString(Context ctx, String key, String defval) {
        SharedPreferences pref = ctx.getSharedPreferences(LORLEBEX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(key, defval);
    }


    public static void putString(Context ctx, String key, String val) {
        SharedPreferences pref = ctx.getSharedPreferences(LORLEBEX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putString(key, val);
        // commit writes synchronously, so the value is persisted before this method returns.
        ed.commit();
    }


    public static void putBoolean(Context ctx, String key, boolean value) {
        SharedPreferences pref = ctx.getSharedPreferences(LORLEBEX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putBoolean(key, value);
        ed.commit();
    }

    public static void putFloat(Context ctx, String key, Float value) {
        SharedPreferences pref = ctx.getSharedPreferences(LORLEBEX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putFloat(key, value);
        ed.commit();
    }

    public static void putLong(Context ctx, String key, long value) {
        SharedPreferences pref = ctx.getSharedPreferences(LORLEBEX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putLong(key, value);
        ed.commit();
    }

    public static void putInt(Context ctx, String key, int value) {
        SharedPreferences pref = ctx.getSharedPreferences(LORLEBEX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pref.edit();
        ed.putInt(key, value);
        ed.commit();
    }

    /**
     * Code 1 is CHN, code 2 is BAIDU, and anything else is INTL. With nothing stored,
     * getRegion(ctx, 1) returns CHN and getRegion(ctx, 5) returns INTL.
     */
    public static Region getRegion(Context ctx, int defaultVal) {
        int node = getInt(ctx,REGION, defaultVal);
        if (node == 1)
            return Region.CHN;
        else if (node == 2)
            return Region.BAIDU;
        else
            return Region.INTL;
    }

    public static void setRegion(Context ctx,Region region) {
        // INTL, and also a null region, map to 0; these codes must stay in step with getRegion.
        int node = 0;
        if( Region.CHN==region)
            node = 1;
        else if( Region.BAIDU==region)
            node = 2;
        putInt(ctx, REGION, node);
    }
}
