package com.vellaria.privacyguard.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.ui.guide.AppSelectFragment;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.applock.module.ui.locker.SetPinFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The alternate launcher entry runs HomeActivity's flow as far as its code goes. */
@RunWith(RobolectricTestRunner.class)
public class ChangeIconActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SPUtils prefs = SPUtils.getInstance(app.getPackageName());

    @After
    public void tearDown() {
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
        prefs.remove("key_pswd");
        prefs.remove("key_has_show_theme_guide");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, ChangeIconActivity.class.getName());
        try (ActivityController<ChangeIconActivity> controller = Robolectric.buildActivity(ChangeIconActivity.class, launch).setup()) {
            FragmentActivity activity = controller.get();
            assertTrue(shown(activity) instanceof AppSelectFragment);
            TextView confirm = activity.findViewById(R.id.list_title);
            for (int i = 0; i < 50 && !confirm.isEnabled(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            confirm.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(shown(activity) instanceof SetPinFragment);

            activity.findViewById(R.id.three_image_second_image).performClick();
            ShadowLooper.idleMainLooper();
            PinPad.type(activity.findViewById(R.id.frame_content), "2468");
            PinPad.type(activity.findViewById(R.id.frame_content), "2468");
            assertEquals("2468", prefs.getString("key_pswd"));
            assertTrue(shown(activity) instanceof HomeFragment);
            ShadowLooper.idleMainLooper();
            boolean guide = false;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                guide |= f instanceof ThemeGuideDialog;
            }
            assertTrue(guide);
        }
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
