/*
 * Checks the permission prompts HomeActivity shows once it is unlocked with the PIN stored in
 * setUp. Each test first sets what the system reports through Robolectric shadows: the usage-stats
 * app op, the overlay permission and battery-optimisation exemption. It then opens Home through
 * homeUnlocked, finds the expected dialog among the attached fragments, clicks one of its views,
 * and asserts which activities or service were started. Shared state is set in setUp and undone in
 * tearDown: the package preferences, the uninstall-lock setting, the overlay flag, ad blocking and
 * RuntimeFlags.lockChecked.
 */
package com.vellaria.applock.module.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.common.ConfirmDialog;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.privacyguard.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The prompts Home shows once unlocked: usage access, battery optimisation, accessibility. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTipsTest {

    /**
     * Assigned fresh in setUp. prefs is the package-named store that PinPad and the tests write
     * into.
     */
    private Application app;
    private SPUtils prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = SPUtils.getInstance(app.getPackageName());
        prefs.put("key_pswd", "0125");
        PinPad.useDefaultPinTheme(app);
        AppSettings.getInstance(app).setApplockEnabled(true);
        // Must be false so Home shows its locker, which homeUnlocked types the PIN into.
        RuntimeFlags.lockChecked = false;
        VellaRiaAd.setBlockAds(true);
    }

    @After
    public void tearDown() {
        // key_has_show_theme_guide is written only by the accessibility test; the other keys are
        // the ones setUp writes.
        for (String key : new String[]{"key_pswd", "KEY_CURRENT_THEME", "KEY_LOCK_MODE", "key_has_show_theme_guide"}) {
            prefs.remove(key);
        }
        // The uninstall lock and the overlay grant are set outside the preferences removed above,
        // so they are switched off here separately.
        AppSettings.getInstance(app).setUninstallLockEnabled(false);
        ShadowSettings.setCanDrawOverlays(false);
        VellaRiaAd.setBlockAds(false);
        RuntimeFlags.lockChecked = false;
    }

    /**
     * Without usage access, confirm opens its settings with the tip on top; once granted, the
     * lock service starts and the dialog closes. The tip closes itself after 2 s.
     */
    @Test
    public void usageAccessDialogLeadsToSettingsAndStartsTheLock() {
        // With usage access reported as ignored, Home offers UsagePermissionDialog.
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        try (ActivityController<HomeActivity> controller = homeUnlocked()) {
            FragmentActivity activity = controller.get();
            UsagePermissionDialog dialog = shown(activity, UsagePermissionDialog.class);
            // One click starts two activities in this order: the tip activity, then the system
            // usage-access settings. getNextStartedActivity hands them back in that same order.
            dialog.requireView().findViewById(R.id.subtitle).performClick();
            Intent tip = shadowOf(activity).getNextStartedActivity();
            assertEquals(PermissionOpenTipActivity.class.getName(), tip.getComponent().getClassName());
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

            // The grant alone is not enough; the idle lets the dialog notice it, start
            // AppLockService and remove itself.
            setUsageAccess(AppOpsManager.MODE_ALLOWED);
            ShadowLooper.idleMainLooper();
            assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            assertNull(shown(activity, UsagePermissionDialog.class));

            // Robolectric does not launch started activities, so the captured tip Intent is built
            // into an activity by hand.
            try (ActivityController<PermissionOpenTipActivity> tipController =
                         Robolectric.buildActivity(PermissionOpenTipActivity.class, tip).setup()) {
                // Two seconds of idle is the tip's lifetime: after it, the tip is finishing and
                // its toast has been shown.
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                assertTrue(tipController.get().isFinishing());
                assertEquals(app.getString(R.string.permission_open_tip), ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** Home left while usage access is asked for: a later grant finds no watcher of the gone dialog. */
    @Test
    public void usageAccessGrantedAfterHomeIsGone() {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        // Clicking right_icon and then leaving the try block closes Home while access is still
        // being asked for.
        try (ActivityController<HomeActivity> controller = homeUnlocked()) {
            shown(controller.get(), UsagePermissionDialog.class).requireView().findViewById(R.id.right_icon).performClick();
        }
        // The test has no assertion: it passes as long as granting access after Home is gone
        // throws nothing.
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
    }

    /** With both permissions held, the battery tip asks to leave the app out of optimisation. */
    @Test
    public void batteryTipAsksToIgnoreOptimisations() {
        // With both permissions held, Home shows ProtectTipDialog rather than the usage-access
        // dialog.
        grantUsageAndOverlay();
        try (ActivityController<HomeActivity> controller = homeUnlocked()) {
            FragmentActivity activity = controller.get();
            shown(activity, ProtectTipDialog.class).requireView().findViewById(R.id.title_text).performClick();
            ShadowLooper.idleMainLooper();
            Intent request = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
            // The request names this app as a package: URI, for example "package:" followed by the
            // application id.
            assertEquals("package:" + app.getPackageName(), request.getDataString());
            assertNull(shown(activity, ProtectTipDialog.class));
        }
    }

    /**
     * Uninstall protection on but its accessibility service off: the tip opens the accessibility
     * settings, or on cancel stops the reminder.
     */
    @Test
    public void accessibilityTipOpensSettingsOrStopsReminding() {
        grantUsageAndOverlay();
        // Battery optimisation is already ignored, the theme guide is marked shown, and uninstall
        // protection is on: the case in which Home's ConfirmDialog is the accessibility tip.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        prefs.put("key_has_show_theme_guide", true);
        AppSettings.getInstance(app).setUninstallLockEnabled(true);
        try (ActivityController<HomeActivity> controller = homeUnlocked()) {
            FragmentActivity activity = controller.get();
            shown(activity, ConfirmDialog.class).requireView().findViewById(R.id.confirm_button).performClick();
            ShadowLooper.idleMainLooper();
            // As with usage access, the tip activity is started before the system settings screen.
            assertEquals(PermissionOpenTipActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        }
        // Cleared again so the second Home shows its locker. Otherwise homeUnlocked would find no
        // PIN pad under lock_container.
        RuntimeFlags.lockChecked = false;
        try (ActivityController<HomeActivity> controller = homeUnlocked()) {
            controller.recreate(); // turned while the tip is up: the tip offered again still answers
            ShadowLooper.idleMainLooper();
            shown(controller.get(), ConfirmDialog.class).requireView().findViewById(R.id.cancel_button).performClick();
            // Cancel turns uninstall protection off; that is how the reminder stops.
            assertFalse(AppSettings.getInstance(app).isUninstallLockEnabled());
        }
    }

    /**
     * Builds Home, idles so the locker is attached, and types the setUp PIN into it. The caller
     * owns the returned controller and closes it.
     */
    private ActivityController<HomeActivity> homeUnlocked() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        PinPad.type(controller.get().findViewById(R.id.lock_container), "0125");
        return controller;
    }

    private void grantUsageAndOverlay() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Sets the usage-stats app op for this process's uid and package on the shadow AppOpsManager;
     * the tests switch it between MODE_IGNORED and MODE_ALLOWED.
     */
    private void setUsageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Returns the first attached fragment of the given type, or null when there is none; the tests
     * read null as "the dialog has closed".
     */
    private static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
