/*
 * Holds home-screen state backed by injected repositories and preferences. The badge and tip
 * checks query them on every call, while tipEnabled is an in-memory flag that HomeFragment toggles
 * during the permission flow. VIP status comes as LiveData from VipManager rather than from an
 * injected dependency.
 */
package com.vellaria.privacyguard.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.basemodule.vip.VipManager;

import javax.inject.Inject;

import helper.PermissionHelper;

public class HomeViewModel extends AndroidViewModel {

    private AppLockRepository lockRepository;

    private AppSettings settingRepository;

    private IntruderRepository intruderRepository;

    private LockerThemeRepository themeRepository;

    private SPUtils preferences;

    /**
     * Starts true and lives only as long as this view model; unlike TIP_KEY, it is never
     * persisted.
     */
    private boolean tipEnabled = true;

    /**
     * Preference key: shouldShowTip returns true while it is unset, and dismissTip stores false
     * under it.
     */
    private static final String TIP_KEY = "KEY_APPLIST_TIP";

    @Inject
    public HomeViewModel(@NonNull Application application, AppLockRepository lockRepository, AppSettings settingRepository
            , IntruderRepository intruderRepository, LockerThemeRepository themeRepository
            , SPUtils sharedPreferencesUtils) {
        super(application);

        this.lockRepository = lockRepository;
        this.settingRepository = settingRepository;
        this.intruderRepository = intruderRepository;
        this.themeRepository = themeRepository;
        preferences = sharedPreferencesUtils;

    }

    public int getIntruderCount() {
        return intruderRepository.getNewTakeNum();
    }

    public LiveData<Boolean> getVipStatus() {
        return VipManager.getInstance().getVipState();
    }

    public boolean isLockEnabled() {
        return lockRepository.hasPassword();
    }

    public boolean isTipEnabled() {
        return tipEnabled;
    }

    public void dismissTip() {
        preferences.put(TIP_KEY, false);
    }

    public void setTipEnabled(boolean enabled) {
        this.tipEnabled = enabled;
    }

    public boolean shouldShowTip() {
        return preferences.getBoolean(TIP_KEY, true);
    }

    public boolean hasIntruderPhotos() {
        // Any count above zero means photos are present; zero or a negative count means none.
        return getIntruderCount() > 0;
    }

    public boolean shouldShowThemePrompt() {
        return themeRepository.shouldShowThemePrompt();
    }

    /**
     * True only when the uninstall-lock setting is on and PermissionHelper reports no grant;
     * disablePermissionReminder turns that setting off, which makes this false.
     */
    public boolean shouldShowPermissionTip() {
        return settingRepository.isUninstallLockEnabled()
                && !PermissionHelper.isGranted(getApplication());
    }

    public void disablePermissionReminder() {
        settingRepository.setUninstallLockEnabled(false);
    }
}
