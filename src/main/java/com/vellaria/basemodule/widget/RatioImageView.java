package com.vellaria.basemodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vellaria.basemodule.R;

/**
 * An image view whose height is derived from its measured width divided by an aspect ratio. The
 * ratio comes from the aspectRatio XML attribute, defaults to 1, and can be changed later with
 * setAspectRatio.
 */
public class RatioImageView extends AppCompatImageView {
    private static final float DEFAULT_RATIO = 1F;
    private float aspectRatio = 1F;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        aspectRatio = typedArray.getFloat(R.styleable.RatioImageView_aspectRatio, DEFAULT_RATIO);
        // The TypedArray is recycled only after the ratio has been read from it.
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width over ratio, truncated to int. A 300 px width with ratio 1.5 gives 200, and with
        // ratio 2 it gives 150.
        int height = (int) ((float) width / aspectRatio);
        // EXACTLY forces the computed height and ignores the parent's height constraint. Only the
        // width spec from the parent is honoured.
        int newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }

    /**
     * The ratio is read in onMeasure, so a new layout pass is requested for the new height.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }
}
