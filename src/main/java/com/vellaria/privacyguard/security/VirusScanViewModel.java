/*
 * Runs the virus scan for SecurityScanFragment and publishes its state through LiveData: progress
 * from 0 to 100, the package being checked, the threat map and two completion flags.
 * startScanningVirus loads the installed user apps and chooses a path. If VirusScanCache reports a
 * recent scan, or every installed app is already in the stored list, runFakeScan steps through the
 * list on a 50 ms timer and raises only recorded threats that are still installed; otherwise the
 * cloud client scans the device. Both paths move progress toward 80, and, unless the cloud client
 * cancels, startFakeAnimation then runs it to 100 and sets scanDone. Rx work lives in a
 * CompositeDisposable made per scan, which cancelScan and onCleared dispose.
 */
package com.vellaria.privacyguard.security;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.ad.util.DebugLog;
import com.vellaria.applock.module.model.AppModel;
import com.vellaria.commonutils.PackageUtils;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.util.VirusScanCache;
import com.lorlebex.sdk.cloudscan.CloudScanClient;

import app.model.AppInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VirusScanViewModel extends AndroidViewModel {

    /**
     * Created anew by each startScanningVirus. startFakeScan and runFakeScan add to it, so they
     * run only after a scan has started.
     */
    private CompositeDisposable disposable;
    /**
     * Reset for each scan and set when an installed package is absent from installedPackages; it
     * decides between the cloud and replay paths.
     */
    private boolean newAppDetected = false;

    /**
     * Built for each cloud scan; cancelScan cancels and clears it.
     */
    private CloudScanClient scanClient;
    /**
     * Set only when a cloud scan starts. On the other path it can still hold 0 or an old time, so
     * scheduleFakeCompletion gets a negative remainder and uses the 1000 ms minimum.
     */
    private long scanStartTime;

    private String scanTitle;
    private String scanDescription;
    private MutableLiveData<Boolean> scanDone = new MutableLiveData<>();
    private MutableLiveData<Boolean> cloudScanDone = new MutableLiveData<>();
    /**
     * Always carries threatMap itself, the same object each time.
     */
    private MutableLiveData<HashMap<String, AppInfo>> threats = new MutableLiveData<>();
    private MutableLiveData<String> currentPackage = new MutableLiveData<>();
    private MutableLiveData<Integer> progress = new MutableLiveData<>();
    /**
     * Threats keyed by package name. startCloudScan clears it, and both paths add to it as threats
     * are found.
     */
    private HashMap<String, AppInfo> threatMap = new HashMap<>();
    /**
     * Package list saved by the last completed cloud scan. It is read from file only while empty,
     * and it is compared with the installed apps to detect new ones.
     */
    private ArrayList<String> installedPackages = new ArrayList<>();
    /**
     * Installed list of the current scan. It is saved to file when a cloud scan completes, so the
     * next comparison starts from it.
     */
    private List<String> pendingPackages = new ArrayList<>();

    @Inject
    public VirusScanViewModel(@NonNull App application) {
        super(application);
    }

    private void resetState() {
    }

    void scheduleDone(int time) {
        new Handler().postDelayed(this::markScanDone, time);
    }

    void cancelScan() {
        // The null checks let this run when no scan has started or after an earlier cancel.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;

        if (scanClient != null) {
            scanClient.cancel();
            scanClient = null;
        }
    }

    /**
     * Lets the progress animation run until at least 5s after the scan started (minimum 1s).
     */
    private void scheduleFakeCompletion() {
        // For example, a cloud scan finishing 2000 ms after start waits 3000 ms, while one
        // finishing after 7000 ms gets -2000, which is raised to 1000.
        long delay = Math.max(5000 - (System.currentTimeMillis() - scanStartTime), 1000);
        startFakeAnimation(delay);
    }

    /**
     * fake scan
     */
    private void runFakeScan(List<String> applist) throws Exception {
        // Filled in place when the recorded-threat map arrives on the main thread. The timer ticks
        // read it as they come, so a package is raised only if the map is there by that package's
        // tick.
        final HashMap<String, AppInfo> data = new HashMap<>();
        ArrayList<AppInfo> apps = VirusScanCache.getRecordedVirusApps();
        // Candidates come from threats recorded by earlier cloud scans. Only those that pass
        // isAppTrusted are kept, and each gets its ApplicationInfo resolved.
        if (apps != null && apps.size() > 0) {
            Observable<AppInfo> virusApps = Observable.fromIterable(apps)
                    .filter(VirusScanViewModel::isAppTrusted)
                    .map(this::resolveAppInfo);

            disposable.add(virusApps.toMap(VirusScanViewModel::extractPackageName).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(map -> copyMap(data, map))
            );
        }
        // This gives at least 100 ticks of 50 ms, so the pass lasts at least 5000 ms. For example,
        // 30 apps still take 100 ticks, while 250 apps take 250 ticks, or 12500 ms.
        int totalSize = Math.max(100, applist.size());
        disposable.add(Observable.intervalRange(0L, totalSize, 0L, 50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> publishScanStep(totalSize, applist, data, tick))
                .doOnComplete(this::onFakeScanComplete)
                .subscribe());
    }

    private void onFakeScanComplete() throws Exception {
        DebugLog.logD("zzz", "fakeScan doOnComplete");
        scheduleFakeCompletion();
    }

    private void publishScanStep(int totalSize, List<String> applist, HashMap<String, AppInfo> data, Long tick) throws Exception {
        // Progress climbs to 80 over the ticks. With totalSize 100, tick 49 gives 50 * 80 / 100 =
        // 40, and the last tick, 99, gives 80. Ticks past the end of applist only move progress.
        progress.setValue((int) ((tick + 1) * 80 / totalSize));
        if (tick < applist.size()) {
            String packageName = applist.get(tick.intValue());
            currentPackage.setValue(packageName);
            // A package becomes a threat only if it is both recorded and in the current installed
            // list.
            if (data.containsKey(packageName)) {
                threatMap.put(packageName, data.get(packageName));
                threats.postValue(threatMap);
            }
        }
    }

    private static String extractPackageName(AppInfo t) throws Exception {
        return t.getPackageName();
    }

    private static void copyMap(HashMap<String, AppInfo> virusInfo, Map<String, AppInfo> data) throws Exception {
        // Clears and refills rather than reassigning, because the timer lambda holds this same map
        // object.
        virusInfo.clear();
        virusInfo.putAll(data);
    }

    private AppInfo resolveAppInfo(AppInfo app) throws Exception {
        // Marks the app selected and looks up ApplicationInfo only when it is missing. A failed
        // lookup is printed, and the app is still returned without it.
        try {
            app.setSelected(true);
            if (app.getApplicationInfo() == null) {
                ApplicationInfo info = getApplication().getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                app.setApplicationInfo(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return app;
    }

    /**
     * fake scan ==> keeps only the recorded apps that are still installed
     */
    private static boolean isAppTrusted(AppInfo info) throws Exception {
        // Static, so it takes the application instance from App rather than getApplication().
        return PackageUtils.isPackageInstalled(App.getInstance(), info.getPackageName());
    }

    private void markScanDone() {
        scanDone.setValue(true);
    }

    private void startFakeAnimation(long delay) {
        // updateProgress clamps 101 to 100, so observers see 80 through 100 over the given delay;
        // onAnimationEnd then marks the scan done.
        ValueAnimator v = ValueAnimator.ofInt(80, 101);  //fake end for animation
        v.addUpdateListener(this::updateProgress);
        v.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                markScanDone();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        v.setDuration(delay);
        v.start();
    }

    private void startFakeScan() {
        DebugLog.logD("zzz fakeScan");
        // The list is emitted through the io scheduler and handled on the main thread, where
        // runFakeScan may call setValue.
        disposable.add(loadInstalledPackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::runFakeScan)
        );
    }

    private Observable<List<String>> loadInstalledPackages() {
        List<PackageInfo> packageInfos = getApplication().getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA);
        // Keeps installed apps without FLAG_SYSTEM, excludes this app's own package, drops
        // repeated names and emits all of them as one list.
        return Observable.fromIterable(packageInfos)
                .filter(VirusScanViewModel::isUserApp)
                .distinct(VirusScanViewModel::toPackageNameForFilter)
                .map(VirusScanViewModel::toPackageName)
                .toList()
                .toObservable();
    }

    private static String toPackageName(PackageInfo v) throws Exception {
        return v.packageName;
    }

    private static String toPackageNameForFilter(PackageInfo v) throws Exception {
        return v.packageName;
    }

    private static boolean isUserApp(PackageInfo v) throws Exception {
        return v.packageName != null && (v.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !v.packageName.equals("com.vellaria.applock.privacy.guard");
    }

    private void updateProgress(ValueAnimator v) {
        int value = (int) v.getAnimatedValue();
        // Clamps the end value of 101 that startFakeAnimation runs to.
        if (value > 100) {
            value = 100;
        }
        progress.setValue(value);
    }

    LiveData<String> getCurrentPackage() {
        return currentPackage;
    }

    LiveData<Integer> getProgress() {
        return progress;
    }

    LiveData<Boolean> getCloudScanDone() {
        return cloudScanDone;
    }

    LiveData<HashMap<String, AppInfo>> getThreats() {
        return threats;
    }

    LiveData<Boolean> getScanDone() {
        return scanDone;
    }

    public String getScanTitle() {
        return scanTitle;
    }

    public void setScanTitle(String scanTitle) {
        this.scanTitle = scanTitle;
    }

    public String getScanDescription() {
        return scanDescription;
    }

    public void setScanDescription(String scanDescription) {
        this.scanDescription = scanDescription;
    }

    /**
     * scan start
     */
    void startScanningVirus() {
        DebugLog.logD("zzz->startScanningVirus");
        // Published first, so observers see this run as not done until markScanDone sets it true
        // again.
        scanDone.setValue(false);
        analytics.AnalyticsLogger.logEvent("StartScanVirus");

        disposable = new CompositeDisposable();

        // A recent scan skips the comparison and the cloud scan entirely.
        if (VirusScanCache.isRecentlyScanned()) {
            startFakeScan();
            return;
        }

        // The stored list is read from file only while the in-memory one is empty. A null result
        // becomes an empty list, so every installed app counts as new and the cloud scan runs.
        if (installedPackages == null || installedPackages.size() == 0){
            installedPackages = VirusScanCache.getScannedAppsFromFile();
        }
        if (installedPackages == null) {
            installedPackages = new ArrayList<>();
        }
        DebugLog.logD("start scan applist:" + installedPackages.size());

        newAppDetected = false;
        disposable.add(loadInstalledPackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInstalledAppsLoaded));
    }

    private void onInstalledAppsLoaded(List<String> list) throws Exception {
        //对比已安装列表，是否有新安装的app？决定扫描方式
        for (String s : list) {
            // For example, stored [a, b] and installed [a, b, c] finds c and runs the cloud scan,
            // while installed [a] finds nothing new and runs the replay. Names match ignoring
            // case, and the loop stops at the first new app.
            boolean exists = false;
            for (String stored : installedPackages) {
                if (!TextUtils.isEmpty(s) && s.equalsIgnoreCase(stored)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                newAppDetected = true;
                DebugLog.logD("zzz new installed app = " + s);
                break;
            }
        }

        DebugLog.logD("startScanningVirus onComplete");
        // Kept so it can be saved after a cloud scan completes.
        this.pendingPackages = new ArrayList<>(list);
        //如果有新增的，再云扫描；否则fake scan
        if (newAppDetected) {
            startCloudScan();
        } else {
            startFakeScan();
        }
    }

    void startCloudScan() {
        DebugLog.logD("zzz doScanVirus");
        // Connect and socket timeouts are both 30000 ms.
        scanClient = new CloudScanClient.Builder(getApplication())
                .region(com.lorlebex.sdk.data.Region.INTL)
                .connectTimeout(30000)
                .socketTimeout(30000)
                .build();
        progress.setValue(1);
        threatMap.clear();
        // scheduleFakeCompletion measures elapsed time from this moment.
        scanStartTime = System.currentTimeMillis();
        // Keyed by package name, so repeated progress callbacks for one app count once.
        final HashMap<String, Object> scannedApps = new HashMap<>();
        analytics.AnalyticsLogger.logEvent("doScanVirus");
        scanClient.scanInstalledAsync(new com.lorlebex.sdk.cloudscan.ScanCallback() {
            private void persistPendingPackages() {
                VirusScanCache.saveScannedAppsToFile(pendingPackages);
            }

            @Override
            public void cancel() {
                // Only cloudScanDone is set here, which stops the fragment's animation; scanDone
                // is not set.
                cloudScanDone.setValue(true);
            }

            @Override
            public void onError(int i, String s) {
                DebugLog.logD("zzz", "onScanError: " + i + ", error = " + s);
                // An error still ends through the closing animation, but without recording the
                // scan time or saving the package list.
                scheduleFakeCompletion();
            }

            @Override
            public void onComplete(List<com.lorlebex.sdk.data.ScanResult> list) {
                DebugLog.logD("zzz", "onScanFinished: list.size = " + list.size());
                // On success the time is recorded and the current installed list is saved on the
                // io scheduler, so the next comparison starts from it.
                VirusScanCache.recordScanTime();
                scheduleFakeCompletion();
                if (pendingPackages != null && pendingPackages.size() > 0) {
                    Schedulers.io().scheduleDirect(this::persistPendingPackages);
                }
            }

            @Override
            public void onProgress(int progress2, int total, com.lorlebex.sdk.data.ScanResult scanResult) {
                if (!scannedApps.containsKey(scanResult.getPackageName())) {
                    scannedApps.put(scanResult.getPackageName(), scanResult.getAppName());
                    currentPackage.setValue(scanResult.getPackageName());
                    // For example, with total 200, the 50th distinct package gives 50 * 80 / 200 =
                    // 20; the cloud pass alone stops at 80.
                    progress.setValue(scannedApps.size() * 80 / total);
                }
                // Results with a score of 6 or more are kept as threats. VirusScanCache records
                // the whole map each time one is added.
                if (scanResult.getScore() >= 6) {
                    AppModel info = AppInfo.fromScanResult(scanResult);
                    try {
                        // A missing package leaves ApplicationInfo unset, but the threat is still
                        // recorded.
                        ApplicationInfo appInfo = getApplication().getPackageManager().getApplicationInfo(scanResult.getPackageName(), PackageManager.GET_META_DATA);
                        info.setApplicationInfo(appInfo);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    threatMap.put(scanResult.getPackageName(), (AppInfo) info);
                    threats.setValue(threatMap);
                    VirusScanCache.saveRecordedVirusApps(threatMap);
                }
            }

            @Override
            public void onStart() {
                progress.setValue(1);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes any outstanding Rx work when the model is cleared along with its activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
