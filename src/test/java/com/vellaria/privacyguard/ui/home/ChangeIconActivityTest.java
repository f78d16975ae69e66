/*
 * Robolectric tests that start ChangeIconActivity from a launcher intent and follow its screens.
 * They also use SettingActivity's row to switch which of the app's launcher activities is enabled.
 * The tests share the package-named SPUtils store, AppSettings and the static
 * RuntimeFlags.lockChecked, which decides whether the in-app locker appears. tearDown and the
 * second test's finally block reset this state between tests. Background work is waited out by
 * idling the main looper, sometimes in a polling loop with short sleeps.
 */
package com.vellaria.privacyguard.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.guide.AppSelectFragment;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.applock.module.ui.locker.SetPinFragment;
import com.vellaria.applock.module.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The alternate launcher entry runs HomeActivity's flow as far as its code goes. */
@RunWith(RobolectricTestRunner.class)
public class ChangeIconActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app keeps its PIN here under key_pswd, which is why the tests can read and write it
     * directly.
     */
    private final SPUtils prefs = SPUtils.getInstance(app.getPackageName());

    @After
    public void tearDown() {
        // Removing these keys after each test keeps one test's PIN or stored modes from reaching
        // the next.
        for (String key : new String[]{"key_pswd", "KEY_CURRENT_THEME", "KEY_LOCK_MODE"}) {
            prefs.remove(key);
        }
    }

    /**
     * Started by its launcher intent, a new user chooses apps and sets a PIN; Home follows at once
     * (this entry has no security question step) with, usage access being there, the theme guide.
     */
    @Test
    public void newUserGoesFromAppsAndPinToHome() throws Exception {
        // With no PIN and the guide flag cleared, the activity treats the user as new.
        prefs.remove("key_pswd");
        prefs.remove("key_has_show_theme_guide");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, ChangeIconActivity.class.getName());
        try (ActivityController<ChangeIconActivity> controller = Robolectric.buildActivity(ChangeIconActivity.class, launch).setup()) {
            FragmentActivity activity = controller.get();
            assertTrue(shown(activity) instanceof AppSelectFragment);
            TextView confirm = activity.findViewById(R.id.list_title);
            // Polls at most 50 times with 50 ms sleeps, about 2.5 s in all, while the app list
            // loads. If the button never enables, the click still happens and the next assertion
            // fails.
            for (int i = 0; i < 50 && !confirm.isEnabled(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            confirm.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(shown(activity) instanceof SetPinFragment);

            activity.findViewById(R.id.three_image_second_image).performClick();
            ShadowLooper.idleMainLooper();
            // The same PIN is typed twice. Only after both entries does the stored key_pswd have
            // to equal it.
            PinPad.type(activity.findViewById(R.id.frame_content), "2468");
            PinPad.type(activity.findViewById(R.id.frame_content), "2468");
            assertEquals("2468", prefs.getString("key_pswd"));
            assertTrue(shown(activity) instanceof HomeFragment);
            // One more idle lets the guide dialog be added before the fragment list is scanned.
            ShadowLooper.idleMainLooper();
            boolean guide = false;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                guide |= f instanceof ThemeGuideDialog;
            }
            assertTrue(guide);
        }
    }

    /**
     * The Settings row switches which launcher entry is enabled, both ways, and its icon follows;
     * with its own entry on, the launcher opens ChangeIconActivity: the in-app locker, then home.
     */
    @Test
    public void settingsRowSwitchesTheLauncherEntry() {
        prefs.put("key_pswd", "1234");
        PinPad.useDefaultPinTheme(app);
        AppSettings.getInstance(app).setApplockEnabled(true);
        // Without this flag SettingActivity would open behind the locker and the row could not be
        // reached.
        RuntimeFlags.lockChecked = true; // unlocked already in this session
        try (ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup()) {
            View row = settings.get().findViewById(R.id.type_label);
            ImageView icon = settings.get().findViewById(R.id.icon_menu);
            assertTrue(row.isShown());
            String[] entries = {ChangeIconActivity.class.getName(), "com.vellaria.privacyguard.ui.home.HomeLauncher"};
            // Each click flips the entry. i=0 enables ChangeIconActivity with ic_toggle_on, i=1
            // enables HomeLauncher with ic_toggle_off, and i=2 returns to ChangeIconActivity. The
            // odd count leaves ChangeIconActivity enabled for the launch below.
            for (int i = 0; i < 3; i++) {
                row.performClick();
                // Idling for 300 ms runs delayed callbacks as well as immediate ones before the
                // entry is checked.
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                assertEquals(entries[i % 2], launcherEntry().activityInfo.name);
                assertEquals(i % 2 == 0 ? R.drawable.ic_toggle_on : R.drawable.ic_toggle_off,
                        shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
        // Clearing the flag makes the next launch show the locker again.
        RuntimeFlags.lockChecked = false; // the app has left the foreground
        ResolveInfo entry = launcherEntry();
        // The launch targets whichever entry the package manager now resolves, so it depends on
        // the toggling above.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        try (ActivityController<ChangeIconActivity> controller = Robolectric.buildActivity(ChangeIconActivity.class, launch).setup()) {
            FragmentActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            PinPad.type(activity.getSupportFragmentManager().findFragmentById(R.id.lock_container).requireView(), "1234");
            // An empty lock_container means the correct PIN dismissed the locker.
            assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.lock_container));
            assertTrue(shown(activity) instanceof HomeFragment);
        } finally {
            // Runs even when an assertion fails, so later tests start with the change-icon setting
            // off and the lock flag cleared.
            AppSettings.getInstance(app).setChangeIcon(false);
            RuntimeFlags.lockChecked = false;
        }
    }

    /** The one launcher entry of the app that is enabled. */
    private ResolveInfo launcherEntry() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Exactly one enabled launcher activity must match. Finding zero or two fails the test at
        // this point.
        assertEquals(1, found.size());
        return found.get(0);
    }

    /**
     * Returns the fragment now in the main container, or null when none is attached.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
