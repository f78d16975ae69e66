/*
 * Shows a row of four PIN digit indicators, built when setDrawables is called. setDrawables
 * creates a GridLayout whose adapter makes one AppLockNumberIndicator per slot and records it in
 * the indicators list, so the index passed to fillIndicator, resetIndicator and resetAll is the
 * slot position. The owning view fills and clears slots as digits are typed or deleted, shakes
 * them after a wrong entry, and calls release to recycle their bitmaps. Until setDrawables runs,
 * indicators is null and the fill and reset methods do nothing.
 */
package com.vellaria.applock.module.ui.locker.locknumber;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.vellaria.applock.module.model.DrawableSrc;

import java.util.ArrayList;
import java.util.List;

public class AppLockNumberIndicatorView extends FrameLayout {
    private GridLayout gridLayout;
    private List<DrawableSrc> drawables;

    private ArrayList<AppLockNumberIndicator> indicators = null;

    public AppLockNumberIndicatorView(Context context) {
        super(context);
    }

    public AppLockNumberIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLockNumberIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds a one-off horizontal shake: the view swings between -8dp and +8dp six times, each
     * swing taking 0.16 of the 250 ms (about 40 ms), and the first and last keyframes are 0 so the
     * view ends back in place. dp2px turns the 8dp travel into pixels for the current screen.
     */
    private ObjectAnimator createShakeAnimator(View view) {
        final int travel = SizeUtils.dp2px(8);
        return ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofKeyframe(
                        View.TRANSLATION_X,
                        Keyframe.ofFloat(0.00f, 0f),
                        Keyframe.ofFloat(0.10f, -travel),
                        Keyframe.ofFloat(0.26f, travel),
                        Keyframe.ofFloat(0.42f, -travel),
                        Keyframe.ofFloat(0.58f, travel),
                        Keyframe.ofFloat(0.74f, -travel),
                        Keyframe.ofFloat(0.90f, travel),
                        Keyframe.ofFloat(1.00f, 0f)
                )
        ).setDuration(250);
    }

    public void resetAll() {
        if (indicators != null) {
            for (int i = 0; i < indicators.size(); i++) {
                indicators.get(i).clearSelection();
            }
        }
    }

    public void resetIndicator(int index) {
        // Indexes past the last indicator are ignored instead of throwing.
        if (indicators != null && indicators.size() > index) {
            indicators.get(index).clearSelection();
        }
    }

    @SuppressLint("NewApi")
    public void shakeIndicators() {
        // The four positions are addressed directly, matching the adapter's count of 4, so
        // setDrawables must have run first. With a repeat count of 0 each animator plays once, and
        // all four start together.
        ObjectAnimator animator = createShakeAnimator(indicators.get(0));
        animator.setRepeatCount(0);
        animator.start();

        animator = createShakeAnimator(indicators.get(1));
        animator.setRepeatCount(0);
        animator.start();

        animator = createShakeAnimator(indicators.get(2));
        animator.setRepeatCount(0);
        animator.start();

        animator = createShakeAnimator(indicators.get(3));
        animator.setRepeatCount(0);
        animator.start();
    }

    public void setDrawables(List<DrawableSrc> drawables) {
        this.drawables = drawables;

        // The list must exist before the adapter is set, because setGridAdapter calls createView
        // at once and createView adds to this list.
        indicators = new ArrayList<>();

        gridLayout = new GridLayout(getContext());
        gridLayout.setGridAdapter(new IndicatorAdapter());
        // These fields are only read at layout time, so setting them after the adapter still takes
        // effect; four columns with four children gives a single row.
        gridLayout.columns = 4;
        gridLayout.spacing = 2;
        int h = SizeUtils.dp2px(30);

        LayoutParams indicatorLp = new LayoutParams(LayoutParams.MATCH_PARENT, h);
        indicatorLp.gravity = Gravity.NO_GRAVITY;
        addView(gridLayout, indicatorLp);
    }

    public void fillIndicator(int index, String item) {
        if (indicators != null && indicators.size() > index) {
            // The digit text is parsed as an integer, so a non-numeric item throws
            // NumberFormatException.
            indicators.get(index).animateSelect(Integer.parseInt(item));
        }
    }

    public void release() {
        // Walks the grid's children and recycles each indicator's bitmaps; nothing happens if
        // setDrawables never ran.
        ViewGroup indicatorField = gridLayout;
        if (indicatorField != null) {
            final int childCount = gridLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = gridLayout.getChildAt(i);
                if (childAt instanceof AppLockNumberIndicator) {
                    ((AppLockNumberIndicator) childAt).recycleBitmaps();
                }
            }
        }
    }

    /**
     * Supplies four indicators; slot i uses drawables[i], or drawables[0] when the list is
     * shorter, e.g. a one-item list gives all four slots the same image. A null or empty list
     * leaves the indicators without a source.
     */
    class IndicatorAdapter implements GridLayout.GridAdapter {
        @Override
        public View createView(int index) {
            AppLockNumberIndicator appLockNumberIndicator = new AppLockNumberIndicator(getContext());
            if (drawables != null && !drawables.isEmpty()) {
                DrawableSrc src;
                if (index >= drawables.size()) {
                    src = drawables.get(0);
                } else {
                    src = drawables.get(index);
                }
                appLockNumberIndicator.setIndicatorSrc(src);
            }

            // createView is called for indexes 0 to 3 in order, so adding at index keeps list
            // positions equal to slot positions.
            if (!indicators.contains(appLockNumberIndicator)) {
                indicators.add(index, appLockNumberIndicator);
            }

            return appLockNumberIndicator;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
