/*
 * Emits one AppModel for each launchable package on the device, with packages found in a fixed
 * list marked as selected and placed first. Package names come from a launcher-intent query with
 * duplicates removed, and each one becomes its own observable that looks up ApplicationInfo and a
 * label. Labels are cached in the SPUtils store "APP_NAME_CACHE", which InstalledAppsUseCase also
 * uses. This app's own package is filtered out, and packages that can't be found are skipped
 * without an error.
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
import java.util.Arrays;
import java.util.List;

import executor.AppExecutor;
import executor.PostExecutionThread;

import javax.inject.Inject;

public class AppSelectionUseCase extends UseCase<AppModel, Void> {
    private Context context;

    private final PackageManager packageManager;
    /**
     * Once a label is cached it is reused and never reloaded, so a later change in an app's label
     * is not picked up from here.
     */
    private final SPUtils appNameCache;

    private static final String APP_NAME_CACHE = "APP_NAME_CACHE";
    private String ownPackageName;

    @Inject
    public AppSelectionUseCase(
            Context context,
            AppExecutor executor,
            PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.appNameCache = SPUtils.getInstance(APP_NAME_CACHE);
        this.ownPackageName = context.getPackageName();
    }


    /**
     * Each inner observable emits at most one model and then completes; they run synchronously on
     * subscription, so the merged stream keeps the order of the package list.
     */
    private Observable<AppModel> createAppObservable(String packageName) {
        return Observable.create(emitter -> emitAppModel(packageName, emitter));

    }

    /**
     * Keeps this app out of its own list.
     */
    private boolean isNotSelf(String packageName) throws Exception {
        return !androidx.core.util.ObjectsCompat.equals(packageName, ownPackageName);
    }

    /**
     * Returns without emitting anything when already disposed. A failed lookup is only printed,
     * and onComplete still follows so the merged stream can finish.
     */
    private void emitAppModel(String packageName, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) {
            return;
        }

        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // An empty cached value is treated as a miss, and the freshly loaded label is stored.
            String appName = appNameCache.getString(packageName);
            if (TextUtils.isEmpty(appName)) {
                appName = appInfo.loadLabel(packageManager).toString();
                appNameCache.put(packageName, appName);
            }

            AppModel appModel = new AppModel(packageName, appName);
            // Selected means the package appears in defaultSelectedPackages; only membership
            // counts.
            appModel.setSelected(
                    Arrays.asList(defaultSelectedPackages).contains(packageName)
            );
            appModel.setApplicationInfo(appInfo);
            emitter.onNext(appModel);
        } catch (Exception e) {
            e.printStackTrace();
            //Error! No app with pkgName exists on the device.
        }
        emitter.onComplete();
    }

    @Override
    protected Observable<AppModel> buildUseCaseObservable(Void request) {
        List<String> pkgAppsList = new ArrayList<>();

        Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        final List<ResolveInfo> appList = packageManager.queryIntentActivities(launchIntent, 0);

        List<String> defaultSelectedAppList = Arrays.asList(defaultSelectedPackages);

        for (ResolveInfo res : appList) {
            final String pkgName = res.activityInfo.packageName;

            // An app with several launcher activities is listed once. Preselected packages are
            // inserted at index 0, so they come first in reverse order of discovery: a query of A,
            // B(default), C, D(default) gives D, B, A, C.
            if (pkgName != null && !pkgAppsList.contains(pkgName)) {
                if (defaultSelectedAppList.contains(res.activityInfo.packageName)) {
                    pkgAppsList.add(0, res.activityInfo.packageName);
                } else {
                    pkgAppsList.add(res.activityInfo.packageName);
                }
            }
        }
        // Runs only when no name was collected. The size is 0 here, so min is 10, and up to the
        // first ten query entries are added apart from the two excluded packages.
        if (pkgAppsList.isEmpty()) {
            int MIN_APPS_NUM = 10;
            int min = Math.max(MIN_APPS_NUM, pkgAppsList.size());
            for (int n = 0; n < min && n < appList.size(); n++) {
                ResolveInfo res = appList.get(n);
                if (!res.activityInfo.packageName.equals("com.android.vending") && !res.activityInfo.packageName.equals(ownPackageName)) //市场排除
                {
                    pkgAppsList.add(res.activityInfo.packageName);
                }
            }
        }

        // The own package is dropped here as well, since the main loop does not exclude it.
        return Observable.fromIterable(pkgAppsList)
                .filter(this::isNotSelf)
                .flatMap(this::createAppObservable);
    }


    /**
     * Packages marked selected and moved to the front; their order in the array has no effect.
     */
    private String[] defaultSelectedPackages = new String[]{
            "cn.xender", "com.UCMobile.intl", "com.android.browser", "com.android.calendar", "com.android.contacts",
            "com.android.dialer", "com.android.email", "com.android.gallery3d", "com.android.mms", "com.android.music",
            "com.android.providers.downloads.ui", "com.android.settings", "com.android.stk", "com.appstar.callrecorder", "com.asus.message",
            "com.bbm", "com.bsb.hike", "com.facebook.katana", "com.facebook.lite", "com.facebook.orca", "com.gbwhatsapp",
            "com.gionee.gallery", "com.google.android.apps.books", "com.google.android.apps.docs", "com.google.android.apps.magazines",
            "com.google.android.apps.maps", "com.google.android.apps.messaging", "com.google.android.apps.photos",
            "com.google.android.apps.plus", "com.google.android.contacts", "com.google.android.dialer", "com.google.android.gm",
            "com.google.android.music", "com.google.android.play.games", "com.google.android.talk", "com.google.android.videos",
            "com.google.android.youtube", "com.hanista.mobogram", "com.htc.contacts", "com.imo.android.imoim",
            "com.imo.android.imoimbeta", "com.instagram.android", "com.jb.gosms", "com.jrdcom.android.gallery3d",
            "com.kakao.talk", "com.lenovo.anyshare.gps", "com.lenovo.ideafriend", "com.lge.email", "com.mediatek.filemanager",
            "com.mediatek.videoplayer", "com.miui.gallery", "com.motorola.MotGallery2", "com.mxtech.videoplayer.ad",
            "com.nemo.vidmate", "com.opera.mini.android", "com.opera.mini.native", "com.oppo.gallery3d",
            "com.samsung.android.app.memo", "com.samsung.android.video", "com.samsung.everglades.video",
            "com.samsung.video", "com.sec.android.app.camera", "com.sec.android.app.music", "com.sec.android.app.myfiles",
            "com.sec.android.app.sbrowser", "com.sec.android.gallery3d",
            "com.sec.android.widgetapp.diotek.smemo", "com.skype.raider", "com.snapchat.android", "com.sonyericsson.album",
            "com.sonyericsson.android.socialphonebook", "com.sonyericsson.conversations", "com.tencent.mm", "com.tencent.mobileqq",
            "com.truecaller", "com.twitter.android", "com.uc.browser.en", "com.viber.voip", "com.vkontakte.android",
            "com.whatsapp", "com.zhiliaoapp.musically", "com.zing.zalo", "jp.naver.line.android", "kik.android", "org.telegram.messenger", "org.telegram.plus", "ru.ok.android"
    };
}
