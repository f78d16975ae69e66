/*
 * Draws one key of the PIN pad as a bitmap stretched to the view: the selected bitmap while
 * pressed, the normal one otherwise. A press grows the view from 1.0 to 1.11 with an overshoot
 * over 300 ms, then, 10 ms after that ends, shrinks it back over 100 ms. The growth works by
 * rewriting the view's FrameLayout margins and size rather than using a view scale. setPosition
 * must be called with the unscaled layout before any animation, because applyScale rebuilds size
 * and margins from those base values. The bitmaps are recycled when the view is detached.
 */
package com.vellaria.applock.module.ui.locker.locknumber;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.vellaria.applock.module.model.DrawableSrc;
import com.vellaria.commonutils.BitmapLoader;

public class AppLockNumberButton extends View {

    private static final String TAG = "LockNumberButton";

    private Bitmap normalBitmap;
    private Bitmap selectedBitmap;

    private Paint paint;
    /**
     * Starts empty. setValue ignores null or empty input, so once a digit is set it can be
     * replaced but not cleared.
     */
    private String value = "";

    /**
     * Selects which bitmap onDraw uses, and while true, animatePress ignores further presses.
     */
    private boolean pressed;

    private int leftPosition;
    private int topPosition;
    private int baseWidth;
    private int baseHeight;

    private float scale = 1.0f;


    public AppLockNumberButton(Context context) {
        super(context);
        init();
    }

    public AppLockNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppLockNumberButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    /**
     * pressed stays true until the animated scale is exactly 1.0f. That is the release animator's
     * final value, so the normal bitmap returns only on the last frame.
     */
    private void onReleaseAnimationUpdate(ValueAnimator animation) {
        this.scale = (float) animation.getAnimatedValue();
        if (scale == 1.0f) {
            pressed = false;
        } else {
            pressed = true;
        }
        applyScale();

    }

    private void onPressAnimationUpdate(ValueAnimator animation) {
        this.scale = (float) animation.getAnimatedValue();
        pressed = true;
        applyScale();
    }


    /**
     * Keeps the key centred on its base position. Example: baseWidth 70 at scale 1.11 gives width
     * (int)77.7 = 77 and offsetX (int)(0.11 × 70 / 2) = 3, so the start margin moves from x to x −
     * 3. Truncation can leave the key off-centre by up to a pixel.
     */
    private void applyScale() {
        // The parent must be a FrameLayout, or this cast fails.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

        int offsetX = (int) (((scale - 1) * baseWidth) / 2);
        int offsetY = (int) (((scale - 1) * baseHeight) / 2);

        layoutParams.width = (int) (baseWidth * scale);
        layoutParams.height = (int) (baseHeight * scale);
        // setMarginStart exists only from API 17. Older versions fall back to leftMargin.
        if (Build.VERSION.SDK_INT >= 17) {
            layoutParams.setMarginStart(leftPosition - offsetX);
        } else {
            layoutParams.leftMargin = leftPosition - offsetX;
        }
        layoutParams.topMargin = topPosition - offsetY;
        setLayoutParams(layoutParams);
    }

    private float getScaleFactor() {
        return 1.11f;
    }

    public void animateRelease() {
        ValueAnimator animator = ValueAnimator.ofFloat(getScaleFactor(), 1.0f);
        animator.addUpdateListener(this::onReleaseAnimationUpdate);
        animator.addListener(new AnimatorListenerAdapter() {


            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    pressed = false;
                    invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        animator.setDuration(100);
        animator.start();

    }

    public void animatePress() {
        // Taps that arrive during a press or release are dropped, because pressed stays set until
        // the release animation ends.
        if (pressed) return;

        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, getScaleFactor());
        animator.addUpdateListener(this::onPressAnimationUpdate);
        animator.setDuration(300);
        // The overshoot interpolator pushes the scale briefly past 1.11 before settling, so
        // applyScale can see slightly larger values.
        animator.setInterpolator(new OvershootInterpolator(4));
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                pressed = true;
            }

            private void releaseQuietly() {
                try {
                    animateRelease();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // new Handler() binds to the current thread's Looper. That is the animating thread
                // here, so the release runs on the same thread that started the press.
                new Handler().postDelayed(this::releaseQuietly, 10);
            }
        });
    }

    public String getValue() {
        return value;
    }

    /**
     * Fields are nulled after recycling, so onDraw then draws nothing and a second call does
     * nothing.
     */
    public void recycleBitmaps() {
        if (selectedBitmap != null && !selectedBitmap.isRecycled()) {
            selectedBitmap.recycle();
            selectedBitmap = null;
        }

        if (normalBitmap != null && !normalBitmap.isRecycled()) {
            normalBitmap.recycle();
            normalBitmap = null;
        }
    }

    public void setPosition(int left, int top, int width, int height) {
        this.leftPosition = left;
        this.topPosition = top;
        this.baseWidth = width;
        this.baseHeight = height;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBitmaps();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            final int viewWidth = getWidth();
            final int viewHeight = getHeight();

            canvas.save();

            // A missing bitmap for the current state leaves the key blank rather than falling back
            // to the other bitmap.
            if (pressed) {
                if (selectedBitmap != null) {
                    canvas.drawBitmap(selectedBitmap, null, new RectF(0, 0, viewWidth, viewHeight), paint);
                }
            } else {
                if (normalBitmap != null) {
                    canvas.drawBitmap(normalBitmap, null, new RectF(0, 0, viewWidth, viewHeight), paint);
                }

            }
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Both bitmaps are decoded from the DrawableSrc at call time. They are only freed by
     * recycleBitmaps or by detaching the view.
     */
    public void setNumBackground(DrawableSrc drawableSrc) {
        normalBitmap = BitmapLoader.loadBitmap(getContext(), drawableSrc.normal);
        selectedBitmap = BitmapLoader.loadBitmap(getContext(), drawableSrc.selected);
    }

    public void setValue(String value) {
        if (!TextUtils.isEmpty(value)) this.value = value;
    }
}
