/*
 * Builds the numeric keypad once setTheme is called. It creates an inner FrameLayout sized from
 * the screen width and places ten AppLockNumberButton keys and one delete Button on it by absolute
 * margins. Positions come from getButtonRect, which works in a 360-unit-wide reference layout, and
 * are multiplied by the ratio of the real width to 360. A key tap animates the key, may give
 * haptic feedback, and reports the key's digit through OnNumberClickListener.onNumber, while the
 * delete button calls onDelete. removeButtons recycles the key bitmaps and drops the container, so
 * setTheme can build a fresh pad.
 */
package com.vellaria.applock.module.ui.locker.locknumber;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.vellaria.applock.module.model.DrawableSrc;
import com.vellaria.applock.module.model.LockerPinTheme;
import com.vellaria.commonutils.BitmapLoader;

import java.util.List;

public class AppLockNumberButtonView extends FrameLayout {

    private FrameLayout container;

    private LockerPinTheme theme;

    private boolean hapticEnabled = true;

    public AppLockNumberButtonView(Context context) {
        super(context);

    }

    /**
     * Width starts at 240 dp, becomes 260 dp on screens wider than 720 px, and becomes 3/5 of the
     * screen when the screen is more than twice that. Example at 3× density on a 1080 px screen:
     * 720 → 780 px, since 1080 is not above 1560. The height is then (int)(780 / 9 × 10) = 866 and
     * the scale is 780 / 360 ≈ 2.17.
     */
    private void layoutButtons() {
        int w = SizeUtils.dp2px(240);
        int screenWidth = ScreenUtils.getScreenWidth();
        if (screenWidth > 720) {
            w = SizeUtils.dp2px(260);
        }
        if (screenWidth > 2 * w) {
            w = screenWidth * 3 / 5;
        }
        int h = (int) (w / 9.0f * 10.0f);

        float ROW_WIDTH = 360;

        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(w, h);
        p.gravity = Gravity.CENTER_HORIZONTAL;
        container.setLayoutParams(p);

        // Converts reference units to pixels. The height ratio 10/9 matches getButtonRect's
        // reference height of 400, so the same factor serves both axes.
        float scale = w / ROW_WIDTH;

        // The list must hold at least ten entries, since indices 0 to 9 are read below. The
        // rotation that follows changes the list returned by getBtnDrawableList in place.
        List<DrawableSrc> drawableSrcs = theme.getBtnDrawableList();

        // move the first drawable to the end so that digits 1..9 come first and 0 last
        drawableSrcs.add(drawableSrcs.remove(0));

        // Grid positions 0 to 8 get digits 1 to 9, and position 9, bottom middle, gets "0".
        for (int i = 0; i < 10; i++) {
            RectF frame = getButtonRect(i);
            final AppLockNumberButton btn = new AppLockNumberButton(getContext());
            // Each value is truncated to whole pixels. For example, left edge 15 × 2.17 ≈ 32.5
            // gives a 32 px margin.
            int x = (int) (frame.left * scale);
            int y = (int) (frame.top * scale);
            int btnW = (int) (frame.width() * scale);
            int btnH = (int) (frame.height() * scale);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(btnW, btnH);
            if (Build.VERSION.SDK_INT >= 17) {
                params.setMarginStart(x);
            } else {
                params.leftMargin = x;
            }
            params.topMargin = y;
            container.addView(btn, params);

            // Records the same unscaled frame as the layout params, so the press animation can
            // grow around it and return to it.
            btn.setPosition(x, y, btnW, btnH);

            if (i <= 8) {
                btn.setValue(String.valueOf(i + 1));
            } else {
                btn.setValue("0");
            }
            btn.setNumBackground(drawableSrcs.get(i));
            btn.setOnClickListener(view -> onNumberClick(btn, view));
        }

        DrawableSrc delDrawableSrc = theme.getDelDrawableSrc();

        // Position 11 falls to the default branch of getButtonRect, the bottom-right slot.
        // Position 10 is never requested.
        RectF frame = getButtonRect(11);
        int x = (int) (frame.left * scale);
        int y = (int) (frame.top * scale);
        int btnW = (int) (frame.width() * scale);
        int btnH = (int) (frame.height() * scale);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(btnW, btnH);
        if (Build.VERSION.SDK_INT >= 17) {
            params.setMarginStart(x);
        } else {
            params.leftMargin = x;
        }
        params.topMargin = y;
        Button btn = new Button(getContext());
        container.addView(btn, params);
        BitmapDrawable normalDrawable = new BitmapDrawable(BitmapLoader.loadBitmap(getContext(), delDrawableSrc.normal));
        BitmapDrawable selectedDrawable = new BitmapDrawable(BitmapLoader.loadBitmap(getContext(), delDrawableSrc.selected));
        // The selected bitmap serves for both the pressed and the selected states.
        Drawable drawable = createButtonBackground(normalDrawable, selectedDrawable, selectedDrawable);
        btn.setBackgroundDrawable(drawable);
        btn.setOnClickListener(this::onDeleteClick);

    }

    // button centers in a 360-wide reference layout; layoutButtons scales them to the real width
    private RectF getButtonRect(int position) {

        float X1 = 50;
        float X2 = 180;
        float X3 = 310;
        float ROW_HEIGHT = 360;
        int SEP_HEIGHT = 35;
        int PADDING_BOTTOM = 15;
        int PIN_SIZE = 70;
        int Y1 = 55;
        // Reference height (int)(360 / 9 × 10) = 400. Y4 = 400 − 35 − 15 = 350, the gap is (400 −
        // 320) / 3 = 26 in integer division, Y2 = 55 + 26 + 70 = 151 and Y3 = 26 + 151 + 70 = 247.
        // Every key is a 70 × 70 square centred on one of the columns 50, 180 and 310.
        int baseHeight = (int) (ROW_HEIGHT / 9.0f * 10.0f);
        int Y4 = baseHeight - SEP_HEIGHT - PADDING_BOTTOM;
        int spaceHeight = (baseHeight - 180 - 140) / 3;
        int Y2 = Y1 + spaceHeight + PIN_SIZE;
        int Y3 = spaceHeight + Y2 + PIN_SIZE;
        float PIN_WIDTH = 70;
        float PIN_HEIGHT = 70;

        RectF rect;
        // Positions 0 to 8 fill three rows left to right, 9 is bottom middle, and any other value
        // is bottom right.
        switch (position) {
            case 0:
                rect = makeRect(X1, Y1, PIN_WIDTH, PIN_HEIGHT);
                break;
            case 1:
                rect = makeRect(X2, Y1, PIN_WIDTH, PIN_HEIGHT);
                break;
            case 2:
                rect = makeRect(X3, Y1, PIN_WIDTH, PIN_HEIGHT);
                break;
            case 3:
                rect = makeRect(X1, Y2, PIN_WIDTH, PIN_HEIGHT);
                break;
            case 4:
                rect = makeRect(X2, Y2, PIN_WIDTH, PIN_HEIGHT);
                break;
            case 5:
                rect = makeRect(X3, Y2, PIN_WIDTH, PIN_HEIGHT);
                break;
            case 6:
                rect = makeRect(X1, Y3, PIN_WIDTH, PIN_HEIGHT);
                break;
            case 7:
                rect = makeRect(X2, Y3, PIN_WIDTH, PIN_HEIGHT);
                break;
            case 8:
                rect = makeRect(X3, Y3, PIN_WIDTH, PIN_HEIGHT);
                break;
            case 9:
                rect = makeRect(X2, Y4, PIN_WIDTH, PIN_HEIGHT);
                break;
            default:
                rect = makeRect(X3, Y4, PIN_WIDTH, PIN_HEIGHT);
        }
        return rect;
    }

    /**
     * May stay null, in which case taps only animate and vibrate.
     */
    private OnNumberClickListener itemClickListener;

    public interface OnNumberClickListener {
        void onNumber(String value);

        void onDelete();
    }

    private void onNumberClick(AppLockNumberButton view, View v) {
        view.animatePress();
        if (hapticEnabled) {
            // A failure in haptic feedback is printed and skipped, so the digit is still reported.
            try {
                view.performHapticFeedback(1, 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (itemClickListener != null) {
            String value = view.getValue();
            itemClickListener.onNumber(value);
        }
    }


    private void onDeleteClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onDelete();
        }
    }


    /**
     * StateListDrawable uses the first entry whose states all match the view's state, so the
     * specific pressed, focused and selected entries must come before the plain enabled entry. The
     * empty set, added last, is the fallback.
     */
    public Drawable createButtonBackground(Drawable normal, Drawable selected, Drawable pressed) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, pressed);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, selected);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normal);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, selected);
        stateListDrawable.addState(new int[]{}, normal);
        return stateListDrawable;
    }

    /**
     * Each call adds a new container and a full set of buttons, so removeButtons has to run first
     * to replace an existing pad. The theme list must be ready before this call, because
     * layoutButtons reads it at once.
     */
    public void setTheme(LockerPinTheme theme, boolean hapticEnabled) {
        this.theme = theme;
        this.hapticEnabled = hapticEnabled;
        container = new FrameLayout(getContext());
        addView(container);
        layoutButtons();
    }

    /**
     * dx and dy are the centre. For example, (50, 55, 70, 70) gives the rectangle (15, 20, 85,
     * 90).
     */
    public RectF makeRect(float dx, float dy, float dw, float dh) {
        float x = dx - dw / 2;
        float y = dy - dh / 2;
        float x0 = dx + dw / 2;
        float y0 = dy + dh / 2;
        return new RectF(x, y, x0, y0);
    }

    /**
     * Only AppLockNumberButton children have bitmaps recycled. The plain delete Button is skipped.
     * Nothing happens when no pad has been built.
     */
    public void removeButtons() {
        if (container != null) {
            int count = container.getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = container.getChildAt(i);
                if (childView instanceof AppLockNumberButton) {
                    ((AppLockNumberButton) childView).recycleBitmaps();
                }
            }
            removeView(container);
            container = null;
        }
    }

    public void setItemClickListener(OnNumberClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AppLockNumberButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    public AppLockNumberButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
