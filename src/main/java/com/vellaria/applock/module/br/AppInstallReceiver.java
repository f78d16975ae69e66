package com.vellaria.applock.module.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.uninstall.UninstallAppTipActivity;

import java.io.File;

/**
 * Registered by AppLockService while it runs on Android 8 and later; before that the manifest
 * declares it. A newly installed app brings up the offer to lock it, while "lock new apps" is on;
 * an uninstalled app that left its data folder behind brings up the uninstall tip.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    /**
     * Label cache the app list use cases fill, so a removed app still has its name.
     */
    private static final String APP_NAME_CACHE = "APP_NAME_CACHE";

    public static IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // Updates come as a removal and an addition with EXTRA_REPLACING; they are not new apps.
        if (data == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        String packageName = data.getSchemeSpecificPart();

        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            if (!AppSettings.getInstance(context).isNewApplockEnabled()) {
                return;
            }
            PackageManager pm = context.getPackageManager();
            try {
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                InstallAppTipActivity.launch(context, info.loadLabel(pm).toString(), packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            File dataDir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName);
            if (dataDir.exists()) {
                String appName = SPUtils.getInstance(APP_NAME_CACHE).getString(packageName, packageName);
                UninstallAppTipActivity.start(context, appName, dataDir.getPath(), FileUtils.getLength(dataDir));
            }
        }
    }
}
