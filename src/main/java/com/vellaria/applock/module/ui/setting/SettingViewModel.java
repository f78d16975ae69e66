package com.vellaria.applock.module.ui.setting;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.setting.AppSettings;

import javax.inject.Inject;
import javax.inject.Singleton;

import fingerprint.FingerprintHandler;

@Singleton
public class SettingViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> enabledState = new MutableLiveData<>();

    private AppSettings settings;

    private FingerprintHandler passwordStore;

    @Inject
    public SettingViewModel(@NonNull Application application, AppSettings settings, FingerprintHandler passwordStore) {
        super(application);
        this.settings = settings;
        this.passwordStore = passwordStore;
        // Records whether fingerprint hardware exists. It is set once at construction and never
        // updated.
        enabledState.setValue(passwordStore.isHardwareEnabled());

    }

    /**
     * 更换icon
     */
    public void toggleOption1() {
        if (settings.isChangeIconEnabled()) {
            settings.setChangeIcon(false);
        } else {
            settings.setChangeIcon(true);
        }
        // The launcher shows one entry: ChangeIconActivity's own with the setting on, else the
        // default one.
        boolean on = settings.isChangeIconEnabled();
        setLauncherEntry("com.vellaria.privacyguard.ui.home.ChangeIconActivity", on);
        setLauncherEntry("com.vellaria.privacyguard.ui.home.HomeLauncher", !on);
    }

    private void setLauncherEntry(String name, boolean enabled) {
        getApplication().getPackageManager().setComponentEnabledSetting(new ComponentName(getApplication(), name),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * 隐藏路径
     */
    public void toggleOption2() {
        if (settings.isHidePathEnabled()){
            settings.setHidePath(false);
        }else {
            settings.setHidePath(true);
        }
    }

    /**
     * Each getter returns the toggle LiveData from AppSettings as is. SettingFragment pairs these
     * with icons out of numeric order.
     */
    public LiveData<Boolean> getToggle1LiveData() {
        return settings.getSettingsLiveData().getApplock();
    }

    public LiveData<Boolean> getToggle2LiveData() {
        return settings.getSettingsLiveData().getChangeIcon();
    }

    public LiveData<Boolean> getToggle3LiveData() {
        return settings.getSettingsLiveData().getFingerprint();
    }

    public LiveData<Boolean> getToggle4LiveData() {
        return settings.getSettingsLiveData().getHidePath();
    }

    public LiveData<Boolean> getToggle5LiveData() {
        return settings.getSettingsLiveData().getThreeMinutes();
    }

    public LiveData<Boolean> getToggle6LiveData() {
        return settings.getSettingsLiveData().getNewApplock();
    }

    public LiveData<Boolean> getToggle7LiveData() {
        return settings.getSettingsLiveData().getScreenOff();
    }

    public LiveData<Boolean> getToggle8LiveData() {
        return settings.getSettingsLiveData().getUninstallLock();
    }

    public LiveData<Boolean> getToggle9LiveData() {
        return settings.getSettingsLiveData().getVibrate();
    }

    /**
     * True means fingerprints are enrolled, not that an app password exists.
     */
    public boolean hasPassword(){
        return passwordStore.hasEnrolledFingerprints();
    }

    /**
     * 启用fingerprint
     */
    public void setOption1Enabled(boolean enabled) {
        // Writes the same fingerprint setting that toggleOption7 flips.
        settings.setFingerprint(enabled);
    }

    /**
     * Reads the flag written by setPermissionGranted.
     */
    public boolean isOption2Enabled(){
        return settings.isUninstallLockEnabled();
    }

    public void setPermissionGranted(boolean enable) {
        settings.setUninstallLockEnabled(enable);
    }

    public void resetPassword(){
        passwordStore.reset();
    }

    /**
     * 开启或关闭applock
     */
    public void toggleAppLockService(){

        // The stored flag and the running service are switched together, so they match after every
        // toggle.
        if (settings.isApplockEnabled()){
            settings.setApplockEnabled(false);
            AppLockService.stop(getApplication());
        }else {
            settings.setApplockEnabled(true);
            AppLockService.start(getApplication());
        }
    }

    /**
     * 新开锁
     */
    public void toggleOption3(){

        // Same flip as the other toggles, written as a negation of the current value.
        settings.setNewApplockEnabled(!settings.isNewApplockEnabled());
    }

    public void toggleOption4(){

        if (settings.isScreenOffEnabled()){
            settings.setScreenOffEnabled(false);
        }else {
            settings.setScreenOffEnabled(true);

        }
    }

    /**
     * 振动
     */
    public void toggleOption5(){

        if (settings.isVibrateEnabled()){
            settings.setVibrateEnabled(false);
        }else {
            settings.setVibrateEnabled(true);

        }
    }

    /**
     * 3分钟不开启applock窗口
     */
    public void toggleOption6(){

        if (settings.isThreeMinutesEnabled()){
            settings.setThreeMinutes(false);
        }else {
            settings.setThreeMinutes(true);

        }
    }

    public void toggleOption7(){

        if (settings.isFingerprintEnabled()){
            settings.setFingerprint(false);
        }else {
            settings.setFingerprint(true);

        }
    }

}
