/*
 * Turns settings-screen actions into writes on AppSettings and exposes AppSettings' per-toggle
 * LiveData to the fragment. Each toggle reads the stored flag and writes its opposite; the new
 * value reaches the UI through the observed LiveData, not through a return value. Two toggles do
 * more than write: the app-lock toggle starts or stops AppLockService, and the change-icon toggle
 * switches which launcher component is enabled. Fingerprint enrollment checks and resets go to the
 * injected FingerprintHandler.
 */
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

    /**
     * Holds whether fingerprint hardware is available. It is captured once in the constructor and
     * not updated afterwards.
     */
    private MutableLiveData<Boolean> enabledState = new MutableLiveData<>();

    private AppSettings settings;

    private FingerprintHandler fingerprintHandler;

    @Inject
    public SettingViewModel(@NonNull Application application, AppSettings settings, FingerprintHandler fingerprintHandler) {
        super(application);
        this.settings = settings;
        this.fingerprintHandler = fingerprintHandler;
        // LiveData.setValue must run on the main thread, so this view model has to be constructed
        // there.
        enabledState.setValue(fingerprintHandler.isHardwareEnabled());

    }

    /**
     * 更换icon
     */
    public void toggleChangeIcon() {
        // After flipping, the setting is read back rather than reusing the branch, so the launcher
        // components follow what AppSettings actually stored.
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
        // DONT_KILL_APP applies the enable or disable without stopping the running process. The
        // name must be a full class name inside this application.
        getApplication().getPackageManager().setComponentEnabledSetting(new ComponentName(getApplication(), name),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * 隐藏路径
     */
    public void toggleHidePath() {
        if (settings.isHidePathEnabled()){
            settings.setHidePath(false);
        }else {
            settings.setHidePath(true);
        }
    }

    /**
     * Each getter returns the toggle LiveData from AppSettings as is.
     */
    public LiveData<Boolean> getApplockLiveData() {
        return settings.getSettingsLiveData().getApplock();
    }

    public LiveData<Boolean> getChangeIconLiveData() {
        return settings.getSettingsLiveData().getChangeIcon();
    }

    public LiveData<Boolean> getFingerprintLiveData() {
        return settings.getSettingsLiveData().getFingerprint();
    }

    public LiveData<Boolean> getHidePathLiveData() {
        return settings.getSettingsLiveData().getHidePath();
    }

    public LiveData<Boolean> getThreeMinutesLiveData() {
        return settings.getSettingsLiveData().getThreeMinutes();
    }

    public LiveData<Boolean> getNewApplockLiveData() {
        return settings.getSettingsLiveData().getNewApplock();
    }

    public LiveData<Boolean> getScreenOffLiveData() {
        return settings.getSettingsLiveData().getScreenOff();
    }

    public LiveData<Boolean> getUninstallLockLiveData() {
        return settings.getSettingsLiveData().getUninstallLock();
    }

    public LiveData<Boolean> getVibrateLiveData() {
        return settings.getSettingsLiveData().getVibrate();
    }

    public boolean hasEnrolledFingerprints(){
        return fingerprintHandler.hasEnrolledFingerprints();
    }

    /**
     * 启用fingerprint
     */
    public void setFingerprintEnabled(boolean enabled) {
        // Writes the same fingerprint setting that toggleFingerprint flips.
        settings.setFingerprint(enabled);
    }

    /**
     * Reads the flag written by setUninstallLockEnabled.
     */
    public boolean isUninstallLockEnabled(){
        return settings.isUninstallLockEnabled();
    }

    public void setUninstallLockEnabled(boolean enable) {
        settings.setUninstallLockEnabled(enable);
    }

    /**
     * The fragment calls this only when no fingerprints are enrolled, right before sending the
     * user to system fingerprint settings.
     */
    public void resetFingerprint(){
        fingerprintHandler.reset();
    }

    /**
     * 开启或关闭applock
     */
    public void toggleAppLockService(){

        // The setting is written before the service call, so the stored flag changes even if
        // starting or stopping the service throws.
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
    public void toggleNewApplock(){

        settings.setNewApplockEnabled(!settings.isNewApplockEnabled());
    }

    public void toggleScreenOff(){

        if (settings.isScreenOffEnabled()){
            settings.setScreenOffEnabled(false);
        }else {
            settings.setScreenOffEnabled(true);

        }
    }

    /**
     * 振动
     */
    public void toggleVibrate(){

        if (settings.isVibrateEnabled()){
            settings.setVibrateEnabled(false);
        }else {
            settings.setVibrateEnabled(true);

        }
    }

    /**
     * 3分钟不开启applock窗口
     */
    public void toggleThreeMinutes(){

        if (settings.isThreeMinutesEnabled()){
            settings.setThreeMinutes(false);
        }else {
            settings.setThreeMinutes(true);

        }
    }

    /**
     * The fragment calls this only after hasEnrolledFingerprints returned true; otherwise it
     * resets the handler instead.
     */
    public void toggleFingerprint(){

        if (settings.isFingerprintEnabled()){
            settings.setFingerprint(false);
        }else {
            settings.setFingerprint(true);

        }
    }

}
