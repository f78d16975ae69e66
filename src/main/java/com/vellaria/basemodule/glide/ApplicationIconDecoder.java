/*
 * Turns an ApplicationInfo, which ApplicationInfoLoader passes on unchanged, into the icon the
 * package manager loads for it. The icon is wrapped in a Glide resource that reports its size to
 * Glide.
 */
package com.vellaria.basemodule.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.util.Util;

import java.io.IOException;

/**
 * This class will load application info from application and return an icon.
 */
class ApplicationIconDecoder implements ResourceDecoder<ApplicationInfo, Drawable> {

    /**
     * Needed at decode time to reach the package manager; ApplicationIconModule passes in the
     * context it is registered with.
     */
    private final Context context;

    public ApplicationIconDecoder(Context context) {
        this.context = context;
    }

    @Override
    @Nullable
    public Resource<Drawable> decode(ApplicationInfo source,
                                     int width,
                                     int height,
                                     Options options) throws IOException {

        // The requested width and height are ignored, and the icon comes back at whatever size the
        // package manager gives.
        Drawable icon = source.loadIcon(context.getPackageManager());
        return new DrawableResource<Drawable>(icon) {
            @Override
            public Class<Drawable> getResourceClass() {
                return Drawable.class;
            }

            @Override
            public int getSize() {
                // A bitmap icon reports its real byte count, so a 48 by 48 ARGB_8888 bitmap at 4
                // bytes per pixel gives 9216; any other drawable counts as 1 byte.
                if (drawable instanceof BitmapDrawable) {
                    return Util.getBitmapByteSize(((BitmapDrawable) drawable).getBitmap());
                } else {
                    return 1;
                }
            }

            @Override
            public void recycle() {

            }
        };
    }

    @Override
    public boolean handles(ApplicationInfo source, Options options)
            throws IOException {
        // return true for all the time
        return true;
    }
}
