/*
 * Robolectric tests of the first-run guide that HomeActivity shows while no password is stored.
 * The guide runs in order: confirm apps to protect, set a PIN or a pattern, answer or skip the
 * security question, then land on HomeFragment. setUp clears the password, the answer and the
 * protected list, and installs two launcher apps, of which the guide should tick only
 * com.whatsapp. chooseApps is the shared first step. After it, each test follows the steps through
 * shown, which returns the fragment currently in fragment_container.
 */
package com.vellaria.applock.module.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.applock.module.ui.locker.SecurityQuestionFragment;
import com.vellaria.applock.module.ui.locker.SetPinFragment;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private Application app;
    private SPUtils prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = SPUtils.getInstance(app.getPackageName());
        // With no stored password, Home opens the guide instead of its main screen.
        prefs.remove("key_pswd");
        prefs.remove("key_security_answer");
        prefs.remove("KEY_PROTECT_APPLIST");
        addLauncherApp("com.whatsapp");
        addLauncherApp("com.example.notes");
    }

    @After
    public void tearDown() {
        // Removes the keys the guide writes; KEY_PROTECT_APPLIST is cleared in setUp instead.
        for (String key : new String[]{"key_pswd", "key_security_answer", "KEY_CURRENT_THEME", "KEY_LOCK_MODE"}) {
            prefs.remove(key);
        }
    }

    /**
     * A new user confirms the apps (only the popular one comes ticked), sets a PIN twice (a second
     * entry that differs is refused), skips the security question and reaches home. The PIN screen
     * asks for a password, not a pattern.
     */
    @Test
    public void guideChoosesAppsSetsPinAndSkipsQuestion() throws Exception {
        try (ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup()) {
            FragmentActivity activity = chooseApps(controller);
            assertTrue(prefs.getStringSet("KEY_PROTECT_APPLIST").contains("com.whatsapp"));
            assertFalse(prefs.getStringSet("KEY_PROTECT_APPLIST").contains("com.example.notes"));
            assertTrue(shown(activity) instanceof SetPinFragment);

            // The guide opens on the pattern grid, which the pattern test draws on without this
            // click; clicking the second image switches it to the PIN pad.
            activity.findViewById(R.id.three_image_second_image).performClick();
            ShadowLooper.idleMainLooper();
            TextView message = activity.findViewById(R.id.three_image_first_text);
            assertEquals("Set your new password", message.getText().toString());
            // Entry 1234, then 5678, is refused as a mismatch and the fragment stays; a third
            // entry, 1234, matches the first and is saved.
            PinPad.type(activity.findViewById(R.id.frame_content), "1234");
            PinPad.type(activity.findViewById(R.id.frame_content), "5678");
            assertEquals(app.getString(R.string.set_password_mismatch), message.getText().toString());
            assertTrue(shown(activity) instanceof SetPinFragment);
            PinPad.type(activity.findViewById(R.id.frame_content), "1234");
            assertEquals("1234", prefs.getString("key_pswd"));
            // The PIN path stores mode 2; the pattern path in the next test reads 1.
            assertEquals(2, prefs.getInt("KEY_LOCK_MODE"));

            assertTrue(shown(activity) instanceof SecurityQuestionFragment);
            // Clicking hint_text skips the question and moves on to HomeFragment.
            activity.findViewById(R.id.hint_text).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(shown(activity) instanceof HomeFragment);
        }
    }

    /**
     * The pattern path: a pattern of fewer than 4 cells and a second one that differs are refused,
     * the same one is saved; the answer to the security question is stored, then home opens.
     */
    @Test
    public void guideSetsPatternAndSecurityAnswer() throws Exception {
        try (ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup()) {
            FragmentActivity activity = chooseApps(controller);
            View grid = activity.findViewById(R.id.frame_content);
            TextView message = activity.findViewById(R.id.three_image_first_text);
            // Three cells are refused as too short; the 600 ms idle lets the delayed work after a
            // refusal run before the next draw.
            PinPad.draw(grid, 1, 2, 3);
            assertEquals(app.getString(R.string.set_password_too_short), message.getText().toString());
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            // Cells 1-2-3-6 are accepted as the first entry and the guide asks again; 1-4-7-8 does
            // not match, and repeating 1-2-3-6 saves it as the string "1236".
            PinPad.draw(grid, 1, 2, 3, 6);
            assertEquals(app.getString(R.string.set_password_again), message.getText().toString());
            PinPad.draw(grid, 1, 4, 7, 8);
            assertEquals(app.getString(R.string.set_password_mismatch), message.getText().toString());
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            PinPad.draw(grid, 1, 2, 3, 6);
            assertEquals("1236", prefs.getString("key_pswd"));
            // Reading with a default of 1 also passes if the pattern path writes no mode at all.
            assertEquals(1, prefs.getInt("KEY_LOCK_MODE", 1));

            assertTrue(shown(activity) instanceof SecurityQuestionFragment);
            ((EditText) activity.findViewById(R.id.password_input)).setText("blue");
            // After the answer is typed, subtitle_text confirms it; the answer is saved with
            // question index 0.
            activity.findViewById(R.id.subtitle_text).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("blue", prefs.getString("key_security_answer"));
            assertEquals(0, prefs.getInt("key_security_question"));
            assertTrue(shown(activity) instanceof HomeFragment);
        }
    }

    /** Waits for the guide's app list, checks one app of the two is ticked, and confirms. */
    private FragmentActivity chooseApps(ActivityController<HomeActivity> controller) throws InterruptedException {
        FragmentActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.list_view);
        // Waits up to 50 rounds of 50 ms until both launcher apps are listed.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        TextView confirm = activity.findViewById(R.id.list_title);
        // The title formats the selected count: 1 of the 2 apps is ticked. Clicking it confirms
        // the choice and moves on to the PIN step.
        assertEquals(String.format(app.getString(R.string.selected_count_format), 1), confirm.getText().toString());
        confirm.performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * No label is set; the ResolveInfo makes the package answer a MAIN/LAUNCHER query through an
     * invented Main activity.
     */
    private void addLauncherApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }
}
