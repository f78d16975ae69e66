/*
 * Persists a list of APK entries (MD5, path, size) as a JSON array string in the SDK's private
 * shared preferences, and adds package-manager and hex helpers. loadInterestList reads and parses
 * the stored array, returning entries sorted by ascending size. saveInterestList rebuilds the
 * array from the given list and commits it, replacing the whole stored list. removeInterest chains
 * the two, so every removal rewrites the full list.
 */
package com.lorlebex.sdk.cloudscan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorlebex.sdk.data.ScanResult;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterestListStore {



    /**
     * Malformed JSON or a non-object element stops parsing there, and the entries read so far come
     * back unsorted. A missing key yields an empty string or a size of 0.
     */
    private static List<ScanResult> parseInterestList(String jsonString) {
        final List<ScanResult> result = new ArrayList<>();

        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonInfo = jsonArray.getJSONObject(i);
                ScanResult info = new ScanResult("","");
                info.setMd5(jsonInfo.optString("md5"));
                info.setPath(jsonInfo.optString("apkPath"));
                info.setSize(jsonInfo.optLong("size"));
                result.add(info);
            }

            // smallest size first
            Collections.sort(result, new Comparator() {
                // Compares by the sign of the size difference instead of returning it, because a
                // long difference can't be narrowed to int without losing the sign; for sizes 10
                // and 7 the difference is 3, so the result is 1.
                public final int compare(Object obj, Object obj2) {
                    ScanResult first = (ScanResult) obj;
                    ScanResult second = (ScanResult) obj2;
                    long size = first.getSize() - second.getSize();
                    if (size == 0) {
                        return 0;
                    }
                    return size > 0 ? 1 : -1;
                }
            });
        } catch (JSONException e) {
        }
        return result;
    }


    /**
     * Zero-pads to two digits per byte, because BigInteger drops leading zero bytes; a 20-byte
     * SHA-1 digest always gives 40 uppercase hex characters, and the single byte 0x0A gives "0A".
     */
    public static String toHex(byte[] bytes) {
        return String.format("%0" + (bytes.length << 1) + "X", new Object[]{new BigInteger(1, bytes)});
    }


    /**
     * Returns null instead of throwing when no package has that name; the flags add permissions
     * and meta-data to the returned info.
     */
    public static PackageInfo getPackageInfoOrNull(Context context, String packageName) {
        PackageInfo packageInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS | PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo;
    }

    /**
     * Unknown packages count as non-system; unlike ScanTask.isSystemApp, this looks the package up
     * by name first.
     */
    public static boolean isSystemApp(Context context, String packageName) {
        PackageInfo packageInfo = getPackageInfoOrNull(context, packageName);
        if (packageInfo == null) {
            return false;
        }
        return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * A missing preference falls back to an empty array, so the returned list is never null.
     */
    public static List<ScanResult> loadInterestList(Context context) {
        long st = System.currentTimeMillis();
        SharedPreferences sp = context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
        List<ScanResult> results =  parseInterestList(sp.getString("interest_list", "[]"));
        return results;
    }


    /**
     * Null entries are written as empty JSON objects, which load back as entries with an empty MD5
     * and path and a size of 0. commit writes synchronously, so the call blocks on disk I/O.
     */
    public static void saveInterestList(Context context, List<ScanResult> interestList) {
        long startTs = System.currentTimeMillis();
        {
            int signSize = interestList.size();
            String path = "";
            String findMd5 = "";
            for (ScanResult info : interestList) {
                findMd5 = info.getMd5();
                path = info.getPath();
            }
        }

        JSONArray array = new JSONArray();
        for (ScanResult info : interestList) {
            try {
                JSONObject object = new JSONObject();
                if(info != null) {
                    object.put("md5", info.getMd5());
                    object.put("apkPath", info.getPath());
                    object.put("size", info.getSize());
                }
                array.put(object);
            } catch (JSONException je) {
            }
        }
        SharedPreferences sp = context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("interest_list", array.toString());
        String json = array.toString();
        editor.commit();
        long endTs = System.currentTimeMillis();
    }


    public static void removeInterest(Context context, String md5) {
        List<ScanResult> interestList = loadInterestList(context);
        for(ScanResult i:interestList) {
            // Loaded entries always have a non-null MD5, since a missing key parses as an empty
            // string; matching ignores case and removes only the first hit.
            if (i.getMd5().equalsIgnoreCase(md5)) {
                interestList.remove(i);
                // Leaving the loop straight after remove keeps the for-each iterator from
                // advancing over the changed list, which can throw
                // ConcurrentModificationException.
                break;
            }
        }
        // The list is written back even when nothing matched.
        saveInterestList(context, interestList);
    }
}
