/*
 * Decodes RGB_565 bitmaps from APK assets or from files, and loadBitmap routes a URI-like string
 * to the matching loader by its prefix. I/O failures, decode errors and OutOfMemoryError end in a
 * null result instead of an exception. A null path passed to loadBitmap still throws, because
 * startsWith is called on it.
 */
package com.vellaria.commonutils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.CloseUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads bitmaps from assets or local storage.
 *
 */
public final class BitmapLoader {

    private static final String ASSET_HOST = "android_asset";
    private static final String FILE_SCHEME_PREFIX = "file://";

    public static final String ASSET_PREFIX = "file:///android_asset/";
    public static final String FILE_PREFIX = "file://";
    public static final String APP_FILE_PREFIX = "app_file://";
    public static final String APP_CACHE_FILE_PREFIX = "app_cahe_file://";

    private BitmapLoader() {
    }

    /**
     * Loads a bitmap from the assets directory.
     */
    public static Bitmap loadAssetBitmap(Context c, String imgName) {
        if (imgName == null || imgName.length() == 0) {
            return null;
        }
        AssetManager am = c.getAssets();
        InputStream is = null;
        Bitmap tmpBitmap = null;
        try {
            is = am.open(imgName);
            if (is != null) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 stores two bytes per pixel and no alpha, which is half the memory of
                    // ARGB_8888, so transparency is not kept.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    tmpBitmap = BitmapFactory.decodeStream(is, null, options);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            // tmpBitmap is still null when decoding runs out of memory, so after requesting a
            // collection the method returns null.
            System.gc();
        } finally {
            // Runs on every path, so the asset stream is closed whether decoding succeeded, failed
            // or ran out of memory.
            CloseUtils.closeIOQuietly(is);
        }
        return tmpBitmap;
    }

    /**
     * Loads a bitmap from a local file path.
     */
    public static Bitmap loadFileBitmap(Context context, String filePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return BitmapFactory.decodeFile(filePath, options);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
            System.gc();
        }
        return null;
    }

    /**
     * Loads a bitmap from an asset or file URI path.
     */
    public static Bitmap loadBitmap(Context c, String filePath) {
        if (filePath.startsWith(ASSET_PREFIX)) {
            return loadAssetBitmap(c, filePath.replace(ASSET_PREFIX, ""));
        } else if (filePath.startsWith(FILE_PREFIX)) {
            return loadFileBitmap(c, filePath.replace(FILE_PREFIX, ""));
        } else if (filePath.startsWith(APP_FILE_PREFIX)) {
            return loadFileBitmap(c, (new File(c.getFilesDir(), filePath.replace(APP_FILE_PREFIX, ""))).getPath());
        }
        return null;
    }
}
