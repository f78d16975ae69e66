/*
 * Stores the app's settings and a few counters in one private SharedPreferences file behind a
 * lazily created singleton. The constructor loads every boolean setting once into the nested
 * SettingsLiveData holders. After that the boolean getters answer from the holders, and each
 * setter writes prefs with apply() and then updates its holder only when the value changed, so
 * observers get no repeat notifications. Change-icon is the exception, because its getter always
 * reads prefs. The int and long counters (ad upgrade prompts, lock promotions, unlock-protect
 * tiers) live only in prefs and are read fresh on every call.
 */
package com.vellaria.applock.module.setting;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


/**
 * Process-wide settings over one SharedPreferences file. Boolean settings are mirrored in
 * SettingsLiveData holders, so the is* getters and observers see a new value at once. Writes go
 * through apply() on the calling thread, so they land in the order they were made.
 */
public class AppSettings {

    /**
     * Name of the preferences file that holds every key below; renaming it would leave all stored
     * values behind in the old file.
     */
    private static final String PREFS_NAME = "com.vellaria.applock";

    private static final String KEY_PACKAGES_DETAIL = "key_packages_detail";

    private static final String KEY_PSWD_TYPE = "key_pswd_type";

    private static final String KEY_SETTING_APPLOCK = "key_setting_applock";
    private static final String KEY_SETTING_NEW_APPLOCK = "key_setting_new_applock";
    private static final String KEY_SETTING_VIBRATE = "key_setting_vibrate";
    private static final String KEY_SETTING_3MINUTES = "key_setting_3minutes";
    private static final String KEY_SETTING_SCREENOFF = "key_setting_screenoff";
    private static final String KEY_SETTING_HIDEPATH = "key_setting_hidepath";
    private static final String KEY_SETTING_CHANGEICON = "key_setting_changeicon";

    private static final String KEY_SETTING_FINGERPRINT = "key_setting_fingerprint";
    private static final String KEY_UNINSTALL_LOCK = "KEY_UNINSTALL_LOCK";
    /**
     * Count advanced by incrementUpgradeByAdClose and read by shouldShowUpgradeByAd and
     * isUpgradeByAdDue.
     */
    private static final String KEY_HAD_SHOW_UPGRADE_BY_AD_CLOSE = "KEY_HAD_SHOW_UPGRADE_BY_AD_CLOSE";
    /**
     * Counter held to at most 51 by setUnlockProtectAppNum; isUnlockProtectTier tests it for 2, 20
     * and 50.
     */
    private static final String KEY_UNLOCK_PROTECT_APP_NUM = "KEY_UNLOCK_PROTECT_APP_NUM";
    private static final String KEY_LOCK_PROMOTE_SHOW_NUM = "KEY_LOCK_PROMOTE_SHOW_NUM";
    /**
     * Wall-clock start, in epoch milliseconds, of the current lock-promotion window; it reads as 0
     * when nothing was stored.
     */
    private static final String KEY_LOCK_PROMOTE_START_MILLIS = "KEY_LOCK_PROMOTE_START_MILLIS";
    private static final String KEY_REQUEST_NOTIFICATION_PERMISSION = "KEY_REQUEST_NOTIFICATION_PERMISSION";


    private SharedPreferences prefs;
    private Context appContext;

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static AppSettings INSTANCE;

    private AppSettings(Context context){
        this.appContext = context.getApplicationContext();
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        initSettingsLiveData();
    }



    /**
     * Only the context passed on the first call is used; later calls return the same instance and
     * ignore their argument. Construction calls LiveData.setValue, so the first call must happen
     * on the main thread.
     */
    public static AppSettings getInstance(Context context){
        if (INSTANCE == null) {
            INSTANCE = new AppSettings(context);
        }
        return INSTANCE;
    }

    /**
     * Read-only LiveData views of the boolean settings. The MutableLiveData fields stay private,
     * but because this is a nested class AppSettings can write them, and AppSettings is the only
     * code here that does.
     */
    public static class SettingsLiveData {
        private MutableLiveData<Boolean> applock = new MutableLiveData<>();
        private MutableLiveData<Boolean> newApplock = new MutableLiveData<>();
        private MutableLiveData<Boolean> vibrate = new MutableLiveData<>();
        private MutableLiveData<Boolean> screenOff = new MutableLiveData<>();
        private MutableLiveData<Boolean> threeMinutes = new MutableLiveData<>();
        private MutableLiveData<Boolean> hidePath = new MutableLiveData<>();
        private MutableLiveData<Boolean> changeIcon = new MutableLiveData<>();
        private MutableLiveData<Boolean> fingerprint = new MutableLiveData<>();
        private MutableLiveData<Boolean> uninstallLock = new MutableLiveData<>();

        public LiveData<Boolean> getApplock() {
            return applock;
        }

        public LiveData<Boolean> getChangeIcon() {
            return changeIcon;
        }

        public LiveData<Boolean> getFingerprint() {
            return fingerprint;
        }

        public LiveData<Boolean> getHidePath() {
            return hidePath;
        }

        public LiveData<Boolean> getThreeMinutes() {
            return threeMinutes;
        }

        public LiveData<Boolean> getNewApplock() {
            return newApplock;
        }

        public LiveData<Boolean> getScreenOff() {
            return screenOff;
        }

        public LiveData<Boolean> getUninstallLock() {
            return uninstallLock;
        }

        public LiveData<Boolean> getVibrate() {
            return vibrate;
        }
    }

    private SettingsLiveData settingsLiveData;

    /**
     * Runs from the constructor after prefs is set. settingsLiveData is assigned before the is*
     * calls because those getters dereference it. At that point every holder is still empty, so
     * each getter falls through to prefs and its default. Every holder ends up non-null, and the
     * setters only store non-null values, so after this the getters' prefs fallback is not
     * reached.
     */
    private void initSettingsLiveData(){

        this.settingsLiveData = new SettingsLiveData();


        settingsLiveData.changeIcon.setValue(isChangeIconEnabled());

        settingsLiveData.applock.setValue(isApplockEnabled());
        settingsLiveData.newApplock.setValue(isNewApplockEnabled());
        settingsLiveData.screenOff.setValue(isScreenOffEnabled());


        settingsLiveData.hidePath.setValue(isHidePathEnabled());
        settingsLiveData.threeMinutes.setValue(isThreeMinutesEnabled());
        settingsLiveData.vibrate.setValue(isVibrateEnabled());
        settingsLiveData.fingerprint.setValue(isFingerprintEnabled());
        settingsLiveData.uninstallLock.setValue(isUninstallLockEnabled());

    }

    /**
     * Reads the holder first, then prefs with a default of false; the prefs branch only runs
     * during initSettingsLiveData.
     */
    public boolean isUninstallLockEnabled() {
        Boolean enabled = settingsLiveData.uninstallLock.getValue();
        if(enabled != null){
            return enabled;
        }

        return prefs.getBoolean(KEY_UNINSTALL_LOCK, false);
    }

    /**
     * Stores the uninstall lock setting; SettingFragment turns it on once accessibility is granted.
     */
    public void setUninstallLockEnabled(boolean enabled){
        prefs.edit().putBoolean(KEY_UNINSTALL_LOCK, enabled).apply();
        if(!ObjectsCompat.equals(enabled, settingsLiveData.uninstallLock.getValue())){
            settingsLiveData.uninstallLock.setValue(enabled);
        }
    }

    /**
     * The save* helpers only write prefs. Callers must also update the matching holder, or the
     * getters keep returning the old holder value.
     */
    private void saveApplock(boolean sw){
        prefs.edit().putBoolean(KEY_SETTING_APPLOCK, sw).apply();
    }
    private void saveNewApplock(boolean sw){
        prefs.edit().putBoolean(KEY_SETTING_NEW_APPLOCK, sw).apply();
    }

    private void saveScreenOff(boolean sw){
        prefs.edit().putBoolean(KEY_SETTING_SCREENOFF, sw).apply();
    }

    private void saveVibrate(boolean sw){
        prefs.edit().putBoolean(KEY_SETTING_VIBRATE, sw).apply();
    }

    private void saveThreeMinutes(boolean sw){
        prefs.edit().putBoolean(KEY_SETTING_3MINUTES, sw).apply();
    }

    private void saveFingerprint(boolean sw){
        prefs.edit().putBoolean(KEY_SETTING_FINGERPRINT, sw).apply();
    }

    private void saveHidePath(boolean sw){
        prefs.edit().putBoolean(KEY_SETTING_HIDEPATH, sw).apply();
    }

    /**
     * Example: a stored count of 9 gives true. After one more incrementUpgradeByAdClose the count
     * is 10 and this gives false from then on, since nothing here lowers the count.
     */
    public boolean shouldShowUpgradeByAd(){
        return prefs.getInt(KEY_HAD_SHOW_UPGRADE_BY_AD_CLOSE, 0) < 10;
    }

    /**
     * True before the first close (count 0) and at the last allowed one (count 9), both within the
     * 0 to 9 range where shouldShowUpgradeByAd is still true.
     */
    public boolean isUpgradeByAdDue(){
        int num = prefs.getInt(KEY_HAD_SHOW_UPGRADE_BY_AD_CLOSE, 0);
        return (num == 0) || (num == 9);
    }

    /**
     * Writes false, so shouldRequestNotificationPermission, which defaults to true, stops
     * returning true; nothing here sets it back.
     */
    public void clearNotificationPermissionRequest(){
        prefs.edit().putBoolean(KEY_REQUEST_NOTIFICATION_PERMISSION, false).apply();
    }

    /**
     * Read-then-write increment. shouldShowLockPromote does not count shows itself, so callers
     * must call this each time a promotion is shown for its cap of 8 to take effect.
     */
    public void incrementLockPromoteShowNum(){
        int num = prefs.getInt(KEY_LOCK_PROMOTE_SHOW_NUM, 0) ;
        prefs.edit().putInt(KEY_LOCK_PROMOTE_SHOW_NUM, num + 1).apply();
    }

    /**
     * Same read-then-write increment; with no stored value it writes 1.
     */
    public void incrementUpgradeByAdClose(){
        int num = prefs.getInt(KEY_HAD_SHOW_UPGRADE_BY_AD_CLOSE, 0) ;
        prefs.edit().putInt(KEY_HAD_SHOW_UPGRADE_BY_AD_CLOSE, num + 1).apply();
    }

    /**
     * Goes through setUnlockProtectAppNum, so at 51 the increment to 52 is dropped and the counter
     * stays at 51.
     */
    public void incrementUnlockProtectAppNum(){
        setUnlockProtectAppNum(getUnlockProtectAppNum() + 1);
    }

    /**
     * The holder is updated on the caller's thread and the prefs write is scheduled separately, so
     * isThreeMinutesEnabled reflects the change at once. ObjectsCompat.equals tolerates a null
     * from getValue(), and setValue is skipped when the value is unchanged.
     */
    public void setThreeMinutes(boolean on){
        saveThreeMinutes(on);
        if(!ObjectsCompat.equals(on, settingsLiveData.threeMinutes.getValue())){
            settingsLiveData.threeMinutes.setValue(on);
        }
    }

    /**
     * isChangeIconEnabled reads prefs, not the holder, so the write must land in memory before any
     * read.
     */
    public void setChangeIcon(boolean on){
        prefs.edit().putBoolean(KEY_SETTING_CHANGEICON,on).apply();

        if(!ObjectsCompat.equals(on, settingsLiveData.changeIcon.getValue())){
            settingsLiveData.changeIcon.setValue(on);
        }
    }


    public void setFingerprint(boolean sw){
        saveFingerprint(sw);
        if(!ObjectsCompat.equals(sw, settingsLiveData.fingerprint.getValue())){
            settingsLiveData.fingerprint.setValue(sw);
        }
    }

    public void setHidePath(boolean on){
        saveHidePath(on);
        if(!ObjectsCompat.equals(on, settingsLiveData.hidePath.getValue())){
            settingsLiveData.hidePath.setValue(on);
        }
    }

    /**
     * Pins the counter at 51, the highest value setUnlockProtectAppNum accepts. Later increments
     * produce 52 and are dropped, so isUnlockProtectTier stays false from then on.
     */
    public void resetUnlockProtectAppNum(){
        setUnlockProtectAppNum(51);
    }

    /**
     * Setters share one pattern: a prefs write via apply(), then setValue only when the holder
     * differs, which also ties them to the main thread.
     */
    public void setApplockEnabled(boolean sw){
        saveApplock(sw);
        if(!ObjectsCompat.equals(sw, settingsLiveData.applock.getValue())){
            settingsLiveData.applock.setValue(sw);
        }
    }

    public void setNewApplockEnabled(boolean sw){
        saveNewApplock(sw);
        if(!ObjectsCompat.equals(sw, settingsLiveData.newApplock.getValue())){
            settingsLiveData.newApplock.setValue(sw);
        }
    }

    public void setScreenOffEnabled(boolean sw){
        saveScreenOff(sw);
        if(!ObjectsCompat.equals(sw, settingsLiveData.screenOff.getValue())){
            settingsLiveData.screenOff.setValue(sw);
        }
    }

    /**
     * Values above 51 are ignored without error; zero and negative values are stored as given.
     */
    public void setUnlockProtectAppNum(int unlockProtectAppNum) {
        if(unlockProtectAppNum <= 51){
            prefs.edit().putInt(KEY_UNLOCK_PROTECT_APP_NUM, unlockProtectAppNum).apply();
        }
    }

    public void setVibrateEnabled(boolean sw){
        saveVibrate(sw);
        if(!ObjectsCompat.equals(sw, settingsLiveData.vibrate.getValue())){
            settingsLiveData.vibrate.setValue(sw);
        }
    }

    /**
     * Defaults to true until clearNotificationPermissionRequest writes false.
     */
    public boolean shouldRequestNotificationPermission(){
        return prefs.getBoolean(KEY_REQUEST_NOTIFICATION_PERMISSION, true);
    }

    /**
     * Reads prefs up to three times. Example: a counter of 2, 20 or 50 gives true, while 3 or 51
     * gives false.
     */
    public boolean isUnlockProtectTier() {
        return getUnlockProtectAppNum() == 2 || getUnlockProtectAppNum() == 20  || getUnlockProtectAppNum() == 50 ;
    }

    /**
     * Uses a rolling 24-hour window of 24 * 60 * 60 * 1000 = 86,400,000 ms. With no stored start
     * (0), the first call always opens a window and returns true. Opening a window resets
     * KEY_LOCK_PROMOTE_SHOW_NUM, so up to 8 promotions show in each window.
     */
    public boolean shouldShowLockPromote(){

        long lastMillis = prefs.getLong(KEY_LOCK_PROMOTE_START_MILLIS, 0);
        // 24 * 60 * 60 * 1000 is int arithmetic giving 86,400,000, well within int range, and is
        // widened to long for the comparison. A clock set back before the stored start makes the
        // difference negative, so no new window opens.
        if((System.currentTimeMillis() - lastMillis) > 24 * 60 * 60 * 1000){
            // reset and allow
            prefs.edit().putLong(KEY_LOCK_PROMOTE_START_MILLIS, System.currentTimeMillis()).putInt(KEY_LOCK_PROMOTE_SHOW_NUM, 0).apply();
            return true;
        }

        // Inside the window the answer depends on the count kept by incrementLockPromoteShowNum:
        // counts 0 through 7 allow, and 8 or more refuse.
        return prefs.getInt(KEY_LOCK_PROMOTE_SHOW_NUM, 0) < 8;

    }

    /**
     * Returns the shared holder; observers of its LiveData see every change made through the
     * setters here.
     */
    public SettingsLiveData getSettingsLiveData() {
        return settingsLiveData;
    }

    /**
     * Defaults to 0 when unset.
     */
    public int getUnlockProtectAppNum() {
        return prefs.getInt(KEY_UNLOCK_PROTECT_APP_NUM, 0);
    }

    /**
     * The holder wins when getValue() is non-null; otherwise prefs are read, with a default of false.
     */
    public boolean isThreeMinutesEnabled(){
        Boolean value = settingsLiveData.threeMinutes.getValue();
        if(value != null){
            return value;
        }
        return prefs.getBoolean(KEY_SETTING_3MINUTES,false);

    }

    /**
     * Unlike the other boolean getters, this skips the holder and reads prefs each time, with a
     * default of false.
     */
    public boolean isChangeIconEnabled(){

        return prefs.getBoolean(KEY_SETTING_CHANGEICON,false);

    }

    public boolean isHidePathEnabled(){

        Boolean value = settingsLiveData.hidePath.getValue();
        if(value != null){
            return value;
        }

        return prefs.getBoolean(KEY_SETTING_HIDEPATH, false);
    }

    /**
     * Applock, new applock, screen-off and vibrate default to true when unset; hide path,
     * fingerprint, three minutes, uninstall lock and change icon default to false.
     */
    public boolean isApplockEnabled(){
        Boolean enabled = settingsLiveData.applock.getValue();
        if(enabled != null){
            return enabled;
        }

        return prefs.getBoolean(KEY_SETTING_APPLOCK, true);

    }

    public boolean isFingerprintEnabled(){

        Boolean enabled = settingsLiveData.fingerprint.getValue();
        if(enabled != null){
            return enabled;
        }

        return prefs.getBoolean(KEY_SETTING_FINGERPRINT, false);
    }

    public boolean isNewApplockEnabled(){
        Boolean enabled = settingsLiveData.newApplock.getValue();
        if(enabled != null){
            return enabled;
        }

        return prefs.getBoolean(KEY_SETTING_NEW_APPLOCK, true);
    }


    public boolean isScreenOffEnabled(){
        Boolean enabled = settingsLiveData.screenOff.getValue();
        if(enabled != null){
            return enabled;
        }

        return prefs.getBoolean(KEY_SETTING_SCREENOFF, true);

    }

    public boolean isVibrateEnabled(){
        Boolean enabled = settingsLiveData.vibrate.getValue();
        if(enabled != null){
            return enabled;
        }

        return prefs.getBoolean(KEY_SETTING_VIBRATE, true);

    }

}
