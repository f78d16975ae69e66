// Stand-in for Google Mobile Ads' AdSize (sizes in dp).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int height;

    /** The placeholder banner fills its parent's width, so only the height is kept. */
    public AdSize(int width, int height) {
        this.height = height;
    }

    /** The stand-in's adaptive banner is the given width at the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER.height);
    }

    public int getHeight() {
        return height;
    }
}
