/*
 * Draws one dot of the PIN entry indicator as a bitmap centred in the view, 6 dp in radius. While
 * selectedIndex is negative it draws the normal bitmap at base size. animateSelect stores the
 * index and draws the selected bitmap, growing from 1.0 to 1.4 with an overshoot over 300 ms, and
 * clearSelection returns to the normal look. Nothing is drawn until setIndicatorSrc has set the
 * radius and both bitmaps, or after recycleBitmaps has cleared them.
 */
package com.vellaria.applock.module.ui.locker.locknumber;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.blankj.utilcode.util.SizeUtils;
import com.vellaria.applock.module.model.DrawableSrc;
import com.vellaria.commonutils.BitmapLoader;

public class AppLockNumberIndicator extends View {

    private static final String TAG = "LockNumberIndicator";

    private Bitmap normalBitmap = null;
    private Bitmap selectedBitmap = null;
    private Paint paint;

    private int radius = 0;

    /**
     * Only the sign matters for drawing: −1 means unselected, and any value of 0 or more shows the
     * selected bitmap.
     */
    private int selectedIndex = -1;

    private float scale = 1.0f;



    public AppLockNumberIndicator(Context context) {
        super(context);
        init();
    }

    public AppLockNumberIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppLockNumberIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    }

    private void drawIndicator(Canvas canvas) {
        // A zero radius means setIndicatorSrc has not run yet. Nulled bitmaps mean they were
        // recycled. In either case the dot is skipped.
        if (normalBitmap == null || selectedBitmap == null || radius == 0) return;

        try {
            int centerX = getWidth() / 2;
            int centerY = getHeight() / 2;
            canvas.save();

            if (selectedIndex >= 0) {
                // Example: at 3× density the radius is 18 px, so at scale 1.4 the half-side is
                // 25.2 and the dot spans about 50 px. Anything beyond the view's bounds is
                // clipped.
                float rw = this.radius * scale;
                RectF dstF = new RectF(centerX - rw, centerY - rw, centerX + rw, centerY + rw);
                canvas.drawBitmap(selectedBitmap, null, dstF, paint);
            } else {
                RectF dstF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                canvas.drawBitmap(normalBitmap, null, dstF, paint);
            }
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void clearSelection() {
        selectedIndex = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
    }

    public void setIndicatorSrc(DrawableSrc drawableSrc) {
        radius = SizeUtils.dp2px(6);
        normalBitmap = BitmapLoader.loadBitmap(getContext(), drawableSrc.normal);
        selectedBitmap = BitmapLoader.loadBitmap(getContext(), drawableSrc.selected);
    }

    @SuppressLint("NewApi")
    public void animateSelect(int position) {
        // scale keeps its last animated value, about 1.4, after the animation ends. The normal
        // branch ignores it, and the next animateSelect starts again from 1.0.
        selectedIndex = position;
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.4f);
        animator.addUpdateListener(new IndicatorUpdateListener());
        animator.setDuration(300);
        animator.setInterpolator(new OvershootInterpolator(5));
        animator.start();
    }

    @SuppressLint("NewApi")
    private class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            scale = (float) animation.getAnimatedValue();
            // Each frame requests a redraw so that onDraw picks up the new scale.
            invalidate();
        }
    }

    /**
     * Nulling the fields after recycling makes drawIndicator return early, so no recycled bitmap
     * is ever drawn.
     */
    public void recycleBitmaps() {
        if (selectedBitmap != null && !selectedBitmap.isRecycled()) {
            selectedBitmap.recycle();
            selectedBitmap = null;
        }

        if (normalBitmap != null && !normalBitmap.isRecycled()) {
            normalBitmap.recycle();
            normalBitmap  = null;
        }
    }
}
