package com.vellaria.ad.util;

import android.content.Context;

/**
 * Converts between pixels and density-independent pixels.
 */
public final class DPUtils {
    private DPUtils() {
    }

    /**
     * Rounds to the nearest dp: 300 px at density 2.0 gives 150.
     */
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
