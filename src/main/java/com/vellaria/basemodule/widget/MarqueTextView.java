package com.vellaria.basemodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that always reports itself as focused, so marquee scrolling runs without real focus.
 * Its constructors only pass through to the superclass.
 */
public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context) {
        super(context);
    }

    // Always reports focus so that marquee text keeps scrolling.
    @Override
    public boolean isFocused() {
        return true;
    }

}
