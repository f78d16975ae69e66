/*
 * Reports whether the app holds several special grants: usage access, overlay drawing, battery
 * optimization exemption, notification listener access and all-files access. It also opens the
 * settings screens that request two of them. Each check branches on the API level, and on releases
 * that predate a given control the check returns true, except hasUsageStatsAccess, which returns
 * false below API 22. canGetForegroundApp first tries hasUsageStatsAccess, and canDrawOverlays
 * hands older releases to canDrawOverlaysLegacy.
 */
package com.vellaria.commonutils;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.ObjectsCompat;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/**
 * Helpers for checking and requesting common permissions.
 *
 */
public final class PermissionUtils2 {

    private PermissionUtils2() {
    }

    /**
     * Checks if the app can read the foreground package.
     */
    public static boolean canGetForegroundApp(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With usage access granted, the answer is true at once; otherwise the running process
            // list is scanned for a foreground process owned by another package.
            if (hasUsageStatsAccess(context)) {
                return true;
            }
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> pids = am.getRunningAppProcesses();
                if (pids != null && !pids.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo pi : pids) {
                        if (pi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            if (pi.pkgList != null && pi.pkgList.length > 0) {
                                // Only the first entry of pkgList is compared, so a foreground
                                // process whose first package is this app does not count.
                                if (!ObjectsCompat.equals(pi.pkgList[0], context.getPackageName())) {
                                    return true;
                                }
                            }
                        }
                    }

                } else {
                    // A null or empty process list means no foreground process is visible, so the
                    // result is false; a thrown exception also ends in false below.
                    return false;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }
        return true;
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                // A missing power service falls through to true, the same answer given below API
                // 23.
                return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            }
        }
        return true;
    }

    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return canDrawOverlaysLegacy(context);
        }
    }

    /**
     * Checks usage access permission.
     */
    public static boolean hasUsageStatsAccess(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());

                // MODE_DEFAULT means the app op has no explicit setting. On API 23 and later the
                // outcome then falls back to whether PACKAGE_USAGE_STATS is granted; below 23 it
                // counts as denied.
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        return false;
                    }
                    return (context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED);
                }
                return mode == AppOpsManager.MODE_ALLOWED;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Checks notification listener access.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
            // getEnabledListenerPackages lists packages with at least one enabled listener, so any
            // enabled listener service of this app is enough.
            if (packageNames.contains(context.getPackageName())) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks that the app can draw overlays.
     */
    private static boolean canDrawOverlaysLegacy(Context context) {
        // This method is only reached below API 23, so the reflective branch covers API 21 and 22
        // only.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return true;
        } else {
            try {
                AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                Class clazz = AppOpsManager.class;
                // checkOp is looked up and called by reflection; any failure in the lookup or the
                // call lands in the catch and gives false.
                Method dispatchMethod = clazz.getMethod("checkOp", new Class[]{int.class, int.class, String.class});
                //AppOpsManager.OP_SYSTEM_ALERT_WINDOW = 24
                int mode = (Integer) dispatchMethod.invoke(appOpsMgr, new Object[]{24, Binder.getCallingUid(), context.getApplicationContext().getPackageName()});
                return AppOpsManager.MODE_ALLOWED == mode;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Checks whether the app has full file access on Android 11+.
     */
    public static boolean isAllFilesAccessGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    /**
     * Requests battery optimization exemptions.
     */
    public static void requestIgnoreBatteryOptimizations(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The package: URI names this app so the system dialog targets it; failures such as no
            // activity handling the action are only logged.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the all-files access settings page on Android 11+.
     */
    public static void requestAllFilesAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            // Without a data URI this action shows the settings list for all apps. Nothing catches
            // a start failure here, so it reaches the caller.
            context.startActivity(intent);
        }
    }

}
