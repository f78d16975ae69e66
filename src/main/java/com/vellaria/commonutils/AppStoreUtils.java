package com.vellaria.commonutils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for opening app stores, custom tabs, and settings pages.
 *
 */
public final class AppStoreUtils {

    private static final String CHROME_PACKAGE = "com.android.chrome";
    private static final String CUSTOM_TABS_SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService";
    private static final String MARKET_DETAILS_PREFIX = "market://details?id=";

    private AppStoreUtils() {
    }

    /**
     * Opens fingerprint settings on supported devices.
     */
    public static void openFingerprintSettings(Context context) {
        // Candidates are tried in list order and the first that starts wins. The plain Settings
        // component at the end is the fallback when no fingerprint screen exists. If every start
        // throws, the method returns without opening anything.
        List<ComponentName> cns = new ArrayList<>();
        cns.add(new ComponentName("com.android.settings", "com.android.settings.fingerprint.FingerprintSettingsActivity"));
        cns.add(new ComponentName("com.coloros.fingerprint", "com.coloros.fingerprint.FingerLockActivity"));
        cns.add(new ComponentName("com.android.settings", "com.android.settings.Settings$FingerprintEnrollSuggestionActivity"));
        cns.add(new ComponentName("com.android.settings", "com.android.settings.Settings"));
        for (ComponentName cn : cns) {

            try {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setComponent(cn);
                context.startActivity(intent);
                return;
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Checks whether Chrome Custom Tabs are available.
     */
    public static boolean isChromeCustomTabsAvailable(Context context) {
        Intent serviceIntent = new Intent(CUSTOM_TABS_SERVICE_ACTION);
        serviceIntent.setPackage(CHROME_PACKAGE);
        // Flags 0 adds no match filtering, so a non-empty result means Chrome is installed and
        // exports the Custom Tabs service.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(serviceIntent, 0);
        return resolveInfos != null && !resolveInfos.isEmpty();
    }

    /**
     * Opens the market app for a package id.
     */
    public static boolean openMarketApp(Context context, String packageId) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(AppConfig.STORE_PACKAGE);
            // setFlags replaces existing flags, so NEW_TASK is the only one; it lets a
            // non-Activity context such as the application start the store.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(MARKET_DETAILS_PREFIX + packageId));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Any failure, such as no store app handling the pinned intent, yields false instead
            // of an exception.
            return false;
        }
    }

    /**
     * Opens the market app with a referrer tag.
     */
    public static boolean openMarketAppWithReferrer(Context context, String packageId, String referrer) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(AppConfig.STORE_PACKAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=" + packageId + "&referrer=utm_source%3D" + referrer));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens a URL in an external app.
     */
    public static boolean openUrl(Context c, String url) {
        try {
            // No package is set, so any app that handles the URI can receive it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            c.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens the market app in a new task.
     */
    public static boolean openMarketAppNewTask(Context c, String packageId) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS_PREFIX + packageId));
            // The conditional binds after the bitwise ORs. On API 21 and later the flags are
            // NO_HISTORY, NEW_DOCUMENT and MULTIPLE_TASK; older releases get only NO_HISTORY and
            // MULTIPLE_TASK. addFlags keeps flags already on the intent.
            intent.addFlags(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK : Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            intent.setPackage(AppConfig.STORE_PACKAGE);
            c.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens the Accessibility settings screen, without a transition animation when started from an Activity.
     */
    public static void openAccessibilitySettings(Context context) {
        try {
            // Only an Activity offers overridePendingTransition, so both branches build the same
            // intent but launch it differently.
            if (context instanceof Activity) {
                Intent accessibilitySettingsIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                context.startActivity(accessibilitySettingsIntent);
                ((Activity) context).overridePendingTransition(0, 0);
            } else {
                Intent accessibilitySettingsIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                // Starting an activity from a context that is not an Activity requires NEW_TASK;
                // otherwise startActivity throws, and the catch below only logs it.
                accessibilitySettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(accessibilitySettingsIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
