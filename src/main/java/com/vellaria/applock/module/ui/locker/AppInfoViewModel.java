/*
 * Supplies the lock screen for one app with that app's label and ApplicationInfo, the current
 * locker theme, and checks of a typed password against the stored one. getAppInfo makes a new
 * LiveData on each call and hands the package lookup to the injected executor, which delivers the
 * AppModel back through postValue. The other methods pass straight through to the lock and theme
 * repositories.
 */
package com.vellaria.applock.module.ui.locker;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.applock.module.model.AppModel;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.repository.LockerThemeRepository;

import executor.AppExecutor;

import javax.inject.Inject;

public class AppInfoViewModel extends AndroidViewModel {


    private AppLockRepository lockRepository;
    private LockerThemeRepository themeRepository;
    private AppExecutor executor;

    @Inject
    public AppInfoViewModel(@NonNull Application application,
                            LockerThemeRepository themeRepository, AppLockRepository lockRepository,
                            AppExecutor executor) {
        super(application);
        this.executor = executor;
        this.lockRepository = lockRepository;
        this.themeRepository = themeRepository;
    }

    /**
     * Returns without posting anything when pkgName is null. Any lookup failure, such as a package
     * that is not installed, is printed and swallowed, so the LiveData then never receives a
     * value.
     */
    private void loadAppInfo(String pkgName, MutableLiveData<AppModel> liveData) {
        if (pkgName == null) {
            return;
        }

        final PackageManager pm = getApplication().getPackageManager();
        try {
            //get ApplicationInfo
            ApplicationInfo applicationInfo = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);

            //get appName
            String appName = applicationInfo.loadLabel(pm).toString();


            AppModel appModel = new AppModel(pkgName, appName);
            appModel.setApplicationInfo(applicationInfo);
            // postValue rather than setValue, because this runs on the executor's thread and
            // setValue may only be called on the main thread.
            liveData.postValue(appModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call returns its own LiveData, so an observer of an earlier call never sees the result
     * of a later lookup.
     */
    public LiveData<AppModel> getAppInfo(final String pkgName) {
        MutableLiveData<AppModel> liveData = new MutableLiveData<>();
        executor.execute(() -> loadAppInfo(pkgName, liveData));
        return liveData;
    }

    public LockerTheme getTheme() {

        return themeRepository.getCurrentTheme();
    }

    public LiveData<LockerTheme> getThemeLiveData() {
        return themeRepository.observeTheme();
    }

    String getSecurityAnswer() {
        return lockRepository.getSecurityAnswer();
    }


    boolean checkPassword(String password) {
        // ObjectsCompat.equals treats two nulls as equal, so a null password matches when no
        // password is stored.
        return ObjectsCompat.equals(password, lockRepository.getPassword());
    }

    void markUnlocked(String packageName) {
        lockRepository.markUnlocked(packageName);
    }

    public boolean shouldShowThemePrompt() {
        return themeRepository.shouldShowThemePrompt();
    }
}
