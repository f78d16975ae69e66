/*
 * Gathers every launchable package, without duplicates and in query order, and emits them once as
 * a single list of AppModel with no selection marking or reordering. Each package is looked up
 * through its own inner observable, with labels cached in the same "APP_NAME_CACHE" store
 * AppSelectionUseCase uses, so a label cached by either one is reused by the other. This app's
 * package is filtered out, and packages that fail to resolve are left out.
 */
package com.vellaria.applock.module.usecase;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.model.AppModel;
import com.vellaria.rxutils.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import executor.AppExecutor;
import executor.PostExecutionThread;

import javax.inject.Inject;

public class InstalledAppsUseCase extends UseCase<List<AppModel>, Void> {
    private Context context;

    private final PackageManager packageManager;
    private final SPUtils appNameCache;

    private static final String APP_NAME_CACHE = "APP_NAME_CACHE";

    @Inject
    public InstalledAppsUseCase(
            Context context,
            AppExecutor executor,
            PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.appNameCache = SPUtils.getInstance(APP_NAME_CACHE);
    }


    private Observable<AppModel> createAppObservable(String packageName) {
        return Observable.create(emitter -> emitAppModel(packageName, emitter));

    }

    /**
     * Compares against the context's package name on each call rather than a stored value.
     */
    private boolean isNotSelf(String packageName) throws Exception {
        return !androidx.core.util.ObjectsCompat.equals(packageName, context.getPackageName());
    }

    /**
     * Emits nothing if already disposed. A failed lookup is only printed and the inner observable
     * still completes, which toList needs before it can produce the list.
     */
    private void emitAppModel(String packageName, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) {
            return;
        }

        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            String appName = appNameCache.getString(packageName);
            if (TextUtils.isEmpty(appName)) {
                appName = appInfo.loadLabel(packageManager).toString();
                appNameCache.put(packageName, appName);
            }

            AppModel appModel = new AppModel(packageName, appName);
            appModel.setApplicationInfo(appInfo);
            emitter.onNext(appModel);
        } catch (Exception e) {
            e.printStackTrace();
            //Error! No app with pkgName exists on the device.
        }
        emitter.onComplete();
    }

    @Override
    protected Observable<List<AppModel>> buildUseCaseObservable(Void request) {
        List<String> pkgAppsList = new ArrayList<>();

        Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        final List<ResolveInfo> appList = packageManager.queryIntentActivities(launchIntent, 0);

        for (ResolveInfo res : appList) {
            final String pkgName = res.activityInfo.packageName;

            // Keeps the first occurrence of each package, so apps with several launcher activities
            // appear once in query order.
            if (pkgName != null && !pkgAppsList.contains(pkgName)) {
                pkgAppsList.add(res.activityInfo.packageName);
            }
        }
        // Reached only with an empty list, so min is max(10, 0) = 10. The exclusion compares
        // against a fixed package string, and the running app's own package is removed later by
        // isNotSelf.
        if (pkgAppsList.isEmpty()) {
            int MIN_APPS_NUM = 10;
            int min = Math.max(MIN_APPS_NUM, pkgAppsList.size());
            for (int n = 0; n < min && n < appList.size(); n++) {
                ResolveInfo res = appList.get(n);
                if (!res.activityInfo.packageName.equals("com.android.vending") && !res.activityInfo.packageName.equals("com.vellaria.applock.module")) //市场排除
                {
                    pkgAppsList.add(res.activityInfo.packageName);
                }
            }
        }

        // toList collects after every inner observable completes; an empty package list yields one
        // empty list.
        return Observable.fromIterable(pkgAppsList)
                    .filter(this::isNotSelf)
                .flatMap(this::createAppObservable)
                .toList()
                .toObservable();

    }
}
