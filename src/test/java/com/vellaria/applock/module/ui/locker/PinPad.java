package com.vellaria.applock.module.ui.locker;

import android.view.View;
import android.view.ViewGroup;

import com.vellaria.applock.module.ui.locker.locknumber.AppLockNumberButton;

import org.robolectric.shadows.ShadowLooper;

/**
 * Types on the PIN pad shown under root, key by key.
 */
public final class PinPad {

    private PinPad() {}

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
