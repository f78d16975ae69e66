package com.vellaria.applock.module.ui.locker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.ui.locker.locknumber.AppLockNumberButton;
import com.vellaria.commonutils.GsonUtils;

import org.robolectric.shadows.ShadowLooper;

/**
 * Types on the PIN pad shown under root, key by key. The lockers use the PIN theme in tests: the
 * pattern themes blink without end, which Robolectric's looper never idles past.
 */
public final class PinPad {

    private PinPad() {}

    /** Stores the default PIN theme as the current one, for the repository the next app builds. */
    public static void useDefaultPinTheme(Context context) {
        SPUtils prefs = SPUtils.getInstance(context.getPackageName());
        prefs.put("KEY_LOCK_MODE", 2);
        prefs.put("KEY_CURRENT_THEME", GsonUtils.toJson2(LockerThemeRepository.DEFAULT_PIN_THEME));
    }

    public static void type(View root, String pin) {
        for (char digit : pin.toCharArray()) {
            find(root, String.valueOf(digit)).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String digit) {
        if (view instanceof AppLockNumberButton && digit.equals(((AppLockNumberButton) view).getValue())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), digit);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
