package helper;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.vellaria.applock.module.service.AppAccessibilityService;

/**
 * Checks the permission that uninstall protection needs: the app's accessibility service
 * (AppAccessibilityService) switched on in the system accessibility settings.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static boolean isGranted(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName service = new ComponentName(context, AppAccessibilityService.class);
        for (String name : enabled.split(":")) {
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }
}
