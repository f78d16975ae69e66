/*
 * Keeps virus-scan state across app restarts. A first-scan flag, the last scan time and the
 * recorded virus apps are stored in SharedPreferences, and the list of scanned app strings is
 * stored as a JSON file in the app's files directory. Every method is static and reaches storage
 * through App.getInstance(), so the application instance must exist before any call. Callers pair
 * recordScanTime with isRecentlyScanned, markFirstTimeScanDone with isFirstTimeScan, and each save
 * with its matching get.
 */
package com.vellaria.privacyguard.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellaria.privacyguard.App;

import app.model.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VirusScanCache {

    public static final String SCANNED_APPS_FILE_NAME = "VirusScannedApps";

    public static final String LAST_SCAN_TIME_KEY = "last_scan_virus_time";
    public static final String RECORD_VIRUS_APPS_KEY = "KEY_RECORD_VIRUS_APPS";
    /**
     * Five minutes: 1000 * 60 * 5 = 300000 ms, the window that isRecentlyScanned measures against.
     */
    public static final int VIRUS_SCAN_INTERVAL_MS = 1000 * 60 * 5;

    private static final String APP_PACKAGE_NAME = "com.vellaria.applock.privacy.guard";

    /**
     * Whether this is the first time virus scan
     */
    public static boolean isFirstTimeScan(){
        return getPrefs().getBoolean("first_time_scan_virus", true);
    }

    /**
     * Return list of recorded virus apps.
     * @return list of recorded virus apps.
     */
    public static ArrayList<AppInfo> getRecordedVirusApps(){
        // With no stored value s is null, and Gson returns null for null input. Callers therefore
        // get null both before any save and on a parse failure.
        String s = getPrefs().getString(RECORD_VIRUS_APPS_KEY, null);
        try {
            Gson gson = new Gson();
            ArrayList<AppInfo> recordedApps = gson.fromJson(s, new TypeToken<List<AppInfo>>(){}.getType());
            return recordedApps;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Return list of scanned apps stored in file system.
     *
     * @return list of scanned apps
     */
    public static ArrayList<String> getScannedAppsFromFile(){
        try {
            String s = FileIOUtils.readFile2String(App.getInstance().getApplicationContext().getFilesDir().getAbsolutePath() + "/" + SCANNED_APPS_FILE_NAME);
            Gson gson = new Gson();
            ArrayList<String> scannedApps = gson.fromJson(s, new TypeToken<List<String>>(){}.getType());
            return scannedApps;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    public static boolean isRecentlyScanned(){
        try {
            SharedPreferences prefs = getPrefs();
            long lastScanTime = prefs.getLong(LAST_SCAN_TIME_KEY, 0);
            // Example: a last scan at 1000000 and a current time of 1120000 give 120000 < 300000,
            // so the result is true. With no stored time, the default 0 makes the difference the
            // whole epoch time, so the result is false.
            if(System.currentTimeMillis() - lastScanTime < VIRUS_SCAN_INTERVAL_MS) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Save the scanned apps to file system
     * @param scannedApps list of scanned apps.
     */
    public static void saveScannedAppsToFile(List<String> scannedApps){
        try {
            // Copies the list into an ArrayList before serializing. A failed write is only logged
            // and never thrown.
            FileIOUtils.writeFileFromString(App.getInstance().getApplicationContext().getFilesDir().getAbsolutePath() + "/" + SCANNED_APPS_FILE_NAME,
                    new Gson().toJson(new ArrayList<>(scannedApps)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveRecordedVirusApps(HashMap<String, AppInfo> recordedVirusApps){
        // Only the map's values are stored, so the keys are lost and getRecordedVirusApps reads
        // back a plain list. apply() updates the in-memory preferences at once and writes to disk
        // in the background.
        getPrefs().edit().putString(RECORD_VIRUS_APPS_KEY, new Gson().toJson(new ArrayList<>(recordedVirusApps.values())))
                .apply();
    }

    public static void recordScanTime(){
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(LAST_SCAN_TIME_KEY, System.currentTimeMillis());
        editor.apply();
    }

    public static void markFirstTimeScanDone(){
        try {
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putBoolean("first_time_scan_virus", false);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static SharedPreferences getPrefs(){
        return App.getInstance().getSharedPreferences("", Context.MODE_PRIVATE);
    }
}
