package com.vellaria.applock.module.ui.locker;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.ui.locker.locknumber.AppLockNumberButton;
import com.vellaria.commonutils.GsonUtils;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Types on the PIN pad or draws on the pattern grid shown under root. The lockers use the PIN
 * theme in most tests: the pattern themes blink without end, which Robolectric's looper never
 * idles past unless ShadowChoreographer is paused.
 */
public final class PinPad {

    private PinPad() {}

    /** Stores the default PIN theme as the current one, for the repository the next app builds. */
    public static void useDefaultPinTheme(Context context) {
        SPUtils prefs = SPUtils.getInstance(context.getPackageName());
        prefs.put("KEY_LOCK_MODE", 2);
        prefs.put("KEY_CURRENT_THEME", GsonUtils.toJson(LockerThemeRepository.DEFAULT_PIN_THEME));
    }

    public static void type(View root, String pin) {
        for (char digit : pin.toCharArray()) {
            find(root, v -> v instanceof AppLockNumberButton
                    && String.valueOf(digit).equals(((AppLockNumberButton) v).getValue())).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Draws one stroke through the given cells (1 to 9, row by row) of the grid under root. */
    public static void draw(View root, int... cells) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ViewGroup grid = (ViewGroup) find(root, v -> v instanceof Lock9View);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            View cell = grid.getChildAt(cells[Math.min(i, cells.length - 1)] - 1);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
