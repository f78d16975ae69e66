/*
 * Checks whether a package is installed and asks the system to uninstall one or several packages
 * through ACTION_DELETE intents with a package: URI.
 */
package com.vellaria.commonutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

/**
 * App package-related utilities.
 *
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    /**
     * Checks whether the given package is installed.
     */
    public static boolean isPackageInstalled(Context ctx, String pkg) {
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(pkg, 0);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            // The package manager reports an unknown package by throwing, and this maps that to
            // false.
            return false;
        }
    }

    /**
     * Uninstalls an app.
     */
    public static void uninstallPackage(Context ctx, String pkg) {
        Uri packageUri = Uri.parse("package:" + pkg);
        Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
        // Nothing catches here, so a failure to start the uninstall screen reaches the caller,
        // unlike in uninstallPackages.
        ctx.startActivity(intent);
    }

    /**
     * Uninstalls multiple packages.
     */
    public static void uninstallPackages(Context ctx, List<String> pkgs) {
        try {
            Intent[] intents = new Intent[pkgs.size()];
            for (int i = 0; i < pkgs.size(); i++) {
                // Example: ["a.b", "c.d"] gives package:a.b and package:c.d; startActivities
                // stacks them so the last one is shown first.
                intents[i] = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkgs.get(i)));
            }
            ctx.startActivities(intents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
