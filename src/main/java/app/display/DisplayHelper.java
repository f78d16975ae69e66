/*
 * Looks up Android Display objects, using DisplayManager on API level 17 and above and falling
 * back to the WindowManager's default display on older releases. Helpers are cached per caller
 * Context in a WeakHashMap guarded by its own monitor, so an entry can be dropped once its key
 * context is no longer strongly reachable. Each helper keeps the application context rather than
 * the caller's, so lookups do not depend on an activity staying alive.
 */
package app.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public final class DisplayHelper {
    /**
     * Keyed by the context the caller passed in, so two activities get two helpers that both wrap
     * the same application context.
     */
    private static final WeakHashMap<Context, DisplayHelper> instances = new WeakHashMap<>();

    /**
     * Same string as DisplayManager.DISPLAY_CATEGORY_PRESENTATION, so it can be passed to
     * getDisplaysByCategory without referring to that API 17 constant.
     */
    public static final String presentationCategory = "android.hardware.display.category.PRESENTATION";

    private final Context context;

    private DisplayHelper(Context context) {
        this.context = context;
    }

    @NonNull
    public static DisplayHelper getInstance(@NonNull Context context) {
        // WeakHashMap is not thread-safe; holding its lock makes the get, create and put one step,
        // so two threads cannot each build a helper for the same context.
        synchronized (instances) {
            DisplayHelper helper = instances.get(context);
            if (helper == null) {
                helper = new DisplayHelper(context.getApplicationContext());
                instances.put(context, helper);
            }
            return helper;
        }
    }

    @Nullable
    public Display getDisplay(int displayId) {
        // Below API 17 only the default display is reachable, so any other id gives null; for
        // example asking for id 1 returns null whenever the default display's id is not 1.
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            return dm.getDisplay(displayId);
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getDisplayId() == displayId ? display : null;
    }

    @NonNull
    public Display[] getDisplays() {
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            return dm.getDisplays();
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return new Display[]{display};
    }

    @NonNull
    public Display[] getDisplaysByCategory(@Nullable String category) {
        if (Build.VERSION.SDK_INT >= 17) {
            final DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            return dm.getDisplays(category);
        }
        // Older releases have no display categories, so any non-null category, the presentation
        // one included, gives an empty array, while null still gives the default display.
        if (category != null) {
            return new Display[0];
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return new Display[]{display};
    }
}
