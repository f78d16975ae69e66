package com.vellaria.applock.module.ui.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.applist.AppsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LockerGateTest {

    private Application app;
    private SPUtils prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = SPUtils.getInstance(app.getPackageName());
        prefs.put("key_pswd", "0125");
        AppSettings.getInstance(app).setApplockEnabled(true);
        RuntimeFlags.lockChecked = false;
        PinPad.useDefaultPinTheme(app);
    }

    @After
    public void tearDown() {
        prefs.remove("key_pswd");
    }

    /** A screen behind the in-app lock opens only for the right password. */
    @Test
    public void inAppLockLetsOnlyTheRightPasswordIn() {
        try (ActivityController<AppsActivity> controller = Robolectric.buildActivity(AppsActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            LockerFragment locker = (LockerFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(R.id.lock_container);
            assertNotNull(locker);
            PinPad.type(locker.getView(), "9999");
            assertNotNull(controller.get().getSupportFragmentManager().findFragmentById(R.id.lock_container));
            PinPad.type(locker.getView(), "0125");
            assertNull(controller.get().getSupportFragmentManager().findFragmentById(R.id.lock_container));
        }
    }

    /**
     * The answer set from Settings is stored; when the password is forgotten, a wrong answer is
     * refused and the right one leads to setting a new password.
     */
    @Test
    public void securityQuestionGuardsPasswordReset() {
        prefs.remove("key_security_answer");
        Intent set = new Intent(app, SecurityQuestionActivity.class).putExtra("KEY_MODE", SecurityQuestionActivity.MODE_VIEW);
        try (ActivityController<SecurityQuestionActivity> controller = Robolectric.buildActivity(SecurityQuestionActivity.class, set).setup()) {
            answer(controller.get(), "blue");
            assertEquals("blue", prefs.getString("key_security_answer"));
            assertTrue(controller.get().isFinishing());
        }

        Intent check = new Intent(app, SecurityQuestionActivity.class).putExtra("KEY_MODE", SecurityQuestionActivity.MODE_SET);
        try (ActivityController<SecurityQuestionActivity> controller = Robolectric.buildActivity(SecurityQuestionActivity.class, check).setup()) {
            answer(controller.get(), "red");
            assertEquals(app.getString(R.string.wrong_answer),
                    ((TextInputLayout) controller.get().findViewById(R.id.password_layout)).getError().toString());
            assertFalse(controller.get().isFinishing());
            answer(controller.get(), "blue");
            assertEquals(SetPasswordActivity.class.getName(),
                    shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A new PIN is saved once entered twice alike; the screen then closes. */
    @Test
    public void changePasswordToPin() {
        Intent intent = new Intent(app, SetPasswordActivity.class).putExtra("KEY_THEME", LockerThemeRepository.DEFAULT_PIN_THEME);
        try (ActivityController<SetPasswordActivity> controller = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup()) {
            ShadowLooper.idleMainLooper();
            PinPad.type(controller.get().findViewById(R.id.frame_content), "1111");
            PinPad.type(controller.get().findViewById(R.id.frame_content), "2222");
            assertFalse(controller.get().isFinishing());
            PinPad.type(controller.get().findViewById(R.id.frame_content), "1111");
            assertEquals("1111", prefs.getString("key_pswd"));
            assertTrue(controller.get().isFinishing());
        }
    }

    private static void answer(SecurityQuestionActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.password_input)).setText(text);
        activity.findViewById(R.id.subtitle_text).performClick();
        ShadowLooper.idleMainLooper();
    }
}
