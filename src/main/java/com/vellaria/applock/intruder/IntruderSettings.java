/*
 * Stores the intruder switch and the wrong-attempt threshold in a preference file named after the
 * app package, and mirrors both in LiveData for observers. isSwitchOn and getCodeLevel read the
 * preferences, with the threshold clamped to the range 1 to 5. Writers update the preference first
 * and then the LiveData, whose setValue must run on the main thread.
 */
package com.vellaria.applock.intruder;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;


public final class IntruderSettings {

    private static IntruderSettings instance;
    private SPUtils prefs;

    private static String KEY_CODE_ENTRY = "INTR_CODE_ENTRY";
    private static String KEY_SWITCH = "INTR_SWITCH";

    private MutableLiveData<Boolean> switchLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> codeLiveData = new MutableLiveData<>();

    private IntruderSettings(Context context) {
        // Only the package name is used, so the context itself is not kept.
        prefs = SPUtils.getInstance(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static IntruderSettings getInstance(Context context) {

        // The first caller's context decides the preference file; contexts passed later are
        // ignored.
        if (instance == null) {
            synchronized (IntruderSettings.class) {
                if (instance == null) {
                    instance = new IntruderSettings(context);
                }
            }
        }
        return instance;
    }

    private void persistSwitch(final boolean on) {
        prefs.put(KEY_SWITCH, on);

    }

    private void persistSwitchLater(final boolean on) {
        prefs.put(KEY_SWITCH, on);
    }

    public int incrementCodeLevel() {
        int level = getCodeLevel();
        // At the cap nothing is written or posted; from a stored 3 the value becomes 4 and
        // observers receive 4.
        if (level == 5) {
            return level;
        }
        prefs.put(KEY_CODE_ENTRY, ++level);
        codeLiveData.setValue(level);
        return level;
    }

    public int getCodeLevel() {
        // Defaults to 3 when unset; a stored 7 reads as 5 and a stored 0 reads as 1.
        int level = prefs.getInt(KEY_CODE_ENTRY, 3);
        if (level > 5) {
            level = 5;
        } else if (level < 1) {
            level = 1;
        }
        return level;
    }


    public LiveData<Boolean> observeSwitch() {
        // The LiveData is filled from storage only on first observation; later values come from
        // the setters.
        if (switchLiveData.getValue() == null) {
            switchLiveData.setValue(isSwitchOn());
        }
        return switchLiveData;
    }

    public LiveData<Integer> observeCodeLevel() {
        if (codeLiveData.getValue() == null) {
            codeLiveData.setValue(getCodeLevel());
        }
        return codeLiveData;
    }

    public boolean isSwitchOn() {
        return prefs.getBoolean(KEY_SWITCH, false);
    }


    public int decrementCodeLevel() {
        int level = getCodeLevel();
        // At the floor of 1 nothing is written or posted.
        if (level == 1) {
            return level;
        }
        prefs.put(KEY_CODE_ENTRY, --level);
        codeLiveData.setValue(level);
        return level;
    }

    public void setSwitch(final boolean on) {
        // apply() writes memory at once and keeps the order of quick toggles.
        persistSwitch(on);
        switchLiveData.setValue(on);
    }

    public boolean toggleSwitch() {
        // The flip is based on the LiveData value, falling back to the stored preference.
        Boolean current = switchLiveData.getValue();
        // Example: with no LiveData value yet and a stored true, the new value is false.
        boolean isOn = !(current != null ? current : isSwitchOn());
        persistSwitchLater(isOn);
        switchLiveData.setValue(isOn);
        return isOn;
    }

}
