// Stand-in for com.wang.avi.AVLoadingIndicatorView (AVLoadingIndicatorView library, served by no
// registry here): the app only places it in layouts and shows or hides it.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning "loading" indicator.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
