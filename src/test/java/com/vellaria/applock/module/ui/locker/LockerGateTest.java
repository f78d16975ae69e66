/*
 * Drives the lock screens through Robolectric: the in-app locker in front of each screen Home
 * opens, the pattern locker in PasswordActivity with its intruder capture, and the Settings and
 * menu paths that change the security answer, recover a forgotten password, or set a new PIN or
 * pattern. Each test builds activities with ActivityController inside try-with-resources, so they
 * are torn down at the end of each block. To move from one screen to the next, a test takes the
 * Intent the first activity started and builds the next activity from it. All tests share the
 * preferences store named after the app's package, plus the static RuntimeFlags.lockChecked and
 * the ad-blocking flag; these are set in setUp and undone in tearDown because static fields
 * outlive a single test.
 */
package com.vellaria.applock.module.ui.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.applist.AppsActivity;
import com.vellaria.applock.module.ui.setting.SettingActivity;
import com.vellaria.applock.module.ui.theme.ThemeActivity;
import com.vellaria.commonutils.GsonUtils;
import com.vellaria.notepad.ui.main.NotepadMainActivity;
import com.vellaria.notepad.ui.main.NotepadTrashActivity;
import com.vellaria.privacyguard.security.SimpleCloudScanActivity;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;
import com.vellaria.privatealbum.ui.VaultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LockerGateTest {

    /**
     * Assigned fresh in setUp. prefs is the SPUtils store named after the package, the same store
     * PinPad.useDefaultPinTheme writes the theme keys into.
     */
    private Application app;
    private SPUtils prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = SPUtils.getInstance(app.getPackageName());
        // Every PIN locker here checks input against "0125", unless a test overwrites key_pswd, as
        // the pattern tests do.
        prefs.put("key_pswd", "0125");
        AppSettings.getInstance(app).setApplockEnabled(true);
        // Cleared so the screens built below show their locker. The Settings tests set it to true
        // themselves to reach the settings views without unlocking.
        RuntimeFlags.lockChecked = false;
        PinPad.useDefaultPinTheme(app);
        VellaRiaAd.setBlockAds(true);
    }

    @After
    public void tearDown() {
        // Removes each key any test in this class may write, so the next test starts from setUp's
        // values. key_pswd is removed too, although setUp writes it again.
        for (String key : new String[]{"key_pswd", "key_security_answer", "key_security_question", "KEY_CURRENT_THEME",
                "KEY_LOCK_MODE", "INTR_SWITCH", "INTR_CODE_ENTRY"}) {
            prefs.remove(key);
        }
        VellaRiaAd.setBlockAds(false);
        RuntimeFlags.lockChecked = false;
    }

    /** Each screen Home opens is behind the in-app lock, which lets only the right password in. */
    @Test
    public void inAppLockLetsOnlyTheRightPasswordIn() {
        // Nine screens. Each is built fresh, one after another, inside the loop.
        List<Class<? extends FragmentActivity>> screens = Arrays.asList(HomeActivity.class, AppsActivity.class,
                SettingActivity.class, ThemeActivity.class, VaultActivity.class, NotepadMainActivity.class,
                NotepadTrashActivity.class, IntruderMainActivity.class, SimpleCloudScanActivity.class);
        for (Class<? extends FragmentActivity> screen : screens) {
            // Cleared for every screen, not just once in setUp, so each screen is checked as if no
            // earlier one had been unlocked.
            RuntimeFlags.lockChecked = false;
            try (ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(screen).setup()) {
                // Runs what the activity posted during setup before the locker is looked up in
                // lock_container.
                ShadowLooper.idleMainLooper();
                LockerFragment locker = (LockerFragment) controller.get().getSupportFragmentManager()
                        .findFragmentById(R.id.lock_container);
                // The simple name is the failure message, so a failing run names the screen that
                // has no locker.
                assertNotNull(screen.getSimpleName(), locker);
                // "9999" does not match the stored PIN, so the locker must still be in
                // lock_container afterwards.
                PinPad.type(locker.getView(), "9999");
                assertNotNull(controller.get().getSupportFragmentManager().findFragmentById(R.id.lock_container));
                // "0125" matches. PinPad.type idles the looper after the last digit, so the
                // locker's removal is already visible at the next line.
                PinPad.type(locker.getView(), "0125");
                assertNull(controller.get().getSupportFragmentManager().findFragmentById(R.id.lock_container));
            }
        }
    }

    /**
     * PasswordActivity hosts the locker too. With a pattern theme, a wrong pattern is refused and
     * counted toward the intruder photo (taken at the first count here), one under 4 cells is not
     * counted, and the right one opens.
     */
    @Test
    public void wrongPatternIsRefusedAndCountedForTheIntruderPhoto() {
        // Needed for the pattern theme, as PinPad notes. With the Choreographer paused, the test
        // still idles only in bounded 100 ms steps.
        ShadowChoreographer.setPaused(true);
        // Mode 1 with the default pattern theme puts the grid on screen. key_pswd "1236" is the
        // stroke through cells 1, 2, 3 and 6, the cells of the last draw.
        prefs.put("KEY_LOCK_MODE", 1);
        prefs.put("KEY_CURRENT_THEME", GsonUtils.toJson(LockerThemeRepository.DEFAULT_PATTERN_THEME));
        prefs.put("key_pswd", "1236");
        prefs.put("INTR_SWITCH", true);
        prefs.put("INTR_CODE_ENTRY", 1);
        try (ActivityController<PasswordActivity> controller = Robolectric.buildActivity(PasswordActivity.class).setup()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ViewGroup decor = (ViewGroup) controller.get().getWindow().getDecorView();
            // The intruder capture is detected as one extra child of the decor view, so the count
            // is taken before any attempt.
            int views = decor.getChildCount();
            LockerFragment locker = (LockerFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            // Only three cells, below the four-cell minimum, so no attempt is counted and the
            // decor keeps its child count.
            PinPad.draw(locker.getView(), 1, 2, 3);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(views, decor.getChildCount());
            // Four cells that differ from 1236: the blinking text shows string E2 and one child is
            // added to the decor.
            PinPad.draw(locker.getView(), 1, 4, 7, 8);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(app.getString(R.string.E2), ((TextView) locker.getView().findViewById(R.id.blinking_text)).getText().toString());
            assertEquals(views + 1, decor.getChildCount());
            // The stored stroke removes the locker from fragment_container.
            PinPad.draw(locker.getView(), 1, 2, 3, 6);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertNull(controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        }
    }

    /** Settings shows the stored answer locked; after tapping to change it, the new one is stored, the question kept. */
    @Test
    public void securityAnswerChangedFromSettings() {
        // Lets SettingActivity's views be clicked directly, with no locker in front.
        RuntimeFlags.lockChecked = true;
        prefs.put("key_security_answer", "blue");
        // Question index 2 is checked again at the end to show that changing the answer keeps the
        // question.
        prefs.put("key_security_question", 2);
        Intent intent;
        try (ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup()) {
            // Clicking date_label starts the security question screen. Its Intent is captured
            // while the settings controller is still open and is reused below, so that screen gets
            // the extras Settings gave it.
            settings.get().findViewById(R.id.date_label).performClick();
            intent = shadowOf(settings.get()).getNextStartedActivity();
        }
        try (ActivityController<SecurityQuestionActivity> controller = Robolectric.buildActivity(SecurityQuestionActivity.class, intent).setup()) {
            EditText input = controller.get().findViewById(R.id.password_input);
            assertEquals("blue", input.getText().toString());
            // The stored answer is shown but stays disabled until title_text is clicked.
            assertFalse(input.isEnabled());
            controller.get().findViewById(R.id.title_text).performClick();
            answer(controller.get(), "green");
            assertEquals("green", prefs.getString("key_security_answer"));
            assertEquals(2, prefs.getInt("key_security_question"));
            // The screen closes itself once the new answer is saved.
            assertTrue(controller.get().isFinishing());
        }
    }

    /**
     * Forgot password from the locker's menu: a wrong answer is refused, the right one leads to
     * setting a new password.
     */
    @Test
    public void forgotPasswordAsksTheSecurityQuestion() {
        // Only the answer is stored; the question index is left unset in this test.
        prefs.put("key_security_answer", "blue");
        Intent intent;
        try (ActivityController<AppsActivity> apps = Robolectric.buildActivity(AppsActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            // The popup that more_button opens is found through ShadowPopupMenu, and its listener
            // is called with the forgot-password item, as a tap on that item would do.
            apps.get().findViewById(R.id.more_button).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_forgot_password));
            intent = shadowOf(apps.get()).getNextStartedActivity();
        }
        try (ActivityController<SecurityQuestionActivity> controller = Robolectric.buildActivity(SecurityQuestionActivity.class, intent).setup()) {
            answer(controller.get(), "red");
            // A wrong answer sets wrong_answer as the layout's error and leaves the screen open
            // for another try.
            assertEquals(app.getString(R.string.wrong_answer),
                    ((TextInputLayout) controller.get().findViewById(R.id.password_layout)).getError().toString());
            assertFalse(controller.get().isFinishing());
            answer(controller.get(), "blue");
            // Only the right answer starts SetPasswordActivity.
            assertEquals(SetPasswordActivity.class.getName(),
                    shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Change password from Settings keeps the current kind (a PIN here) and wants it twice alike;
     * a theme of the other kind sets a pattern instead. Each screen closes once saved.
     */
    @Test
    public void changePasswordOrSwitchToPattern() {
        RuntimeFlags.lockChecked = true;
        Intent intent;
        try (ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup()) {
            // item_eight starts SetPasswordActivity with whatever extras Settings puts in the
            // Intent.
            settings.get().findViewById(R.id.item_eight).performClick();
            intent = shadowOf(settings.get()).getNextStartedActivity();
        }
        try (ActivityController<SetPasswordActivity> controller = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup()) {
            ShadowLooper.idleMainLooper();
            // 1111 is the first entry and 2222 a mismatching confirmation, which keeps the screen
            // open. The third entry, 1111, confirms the first: it is saved and the screen
            // finishes, which shows that the mismatch kept 1111 rather than starting over.
            PinPad.type(controller.get().findViewById(R.id.frame_content), "1111");
            PinPad.type(controller.get().findViewById(R.id.frame_content), "2222");
            assertFalse(controller.get().isFinishing());
            PinPad.type(controller.get().findViewById(R.id.frame_content), "1111");
            assertEquals("1111", prefs.getString("key_pswd"));
            assertTrue(controller.get().isFinishing());
        }

        // Built by hand with the pattern theme under KEY_THEME, so the screen asks for a pattern
        // instead of a PIN.
        intent = new Intent(app, SetPasswordActivity.class).putExtra("KEY_THEME", LockerThemeRepository.DEFAULT_PATTERN_THEME);
        try (ActivityController<SetPasswordActivity> controller = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup()) {
            PinPad.draw(controller.get().findViewById(R.id.frame_content), 3, 5, 7, 8);
            PinPad.draw(controller.get().findViewById(R.id.frame_content), 3, 5, 7, 8);
            // The stroke 3-5-7-8, drawn twice alike, is stored as the digits "3578", and
            // KEY_LOCK_MODE switches to 1, the pattern mode used in the pattern test above.
            assertEquals("3578", prefs.getString("key_pswd"));
            assertEquals(1, prefs.getInt("KEY_LOCK_MODE"));
            assertTrue(controller.get().isFinishing());
        }
    }

    /**
     * Types text into password_input, clicks subtitle_text to submit, then idles so the error, the
     * preference write or the started activity is in place before the caller asserts.
     */
    private static void answer(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.password_input)).setText(text);
        activity.findViewById(R.id.subtitle_text).performClick();
        ShadowLooper.idleMainLooper();
    }
}
