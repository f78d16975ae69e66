/*
 * One Robolectric test of the tip shown after an app is installed: launch queues the intent, the
 * activity is built from it, and the test works the switch row and the lock button against the
 * stored settings.
 */
package com.vellaria.applock.module.ui.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.setting.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InstallAppTipActivityTest {

    /** The tip names the new app; its switch row turns "lock new apps" over, its button locks the app. */
    @Test
    public void lockButtonLocksTheNewApp() {
        Application app = RuntimeEnvironment.getApplication();
        // launch only starts the activity, so its intent is taken back from the shadow and handed
        // to buildActivity.
        InstallAppTipActivity.launch(app, "Chat", "com.example.newchat");
        Intent intent = shadowOf(app).getNextStartedActivity();
        try (ActivityController<InstallAppTipActivity> controller = Robolectric.buildActivity(InstallAppTipActivity.class, intent).setup()) {
            InstallAppTipActivity activity = controller.get();
            assertEquals("Chat", ((TextView) activity.findViewById(R.id.install_third_text)).getText().toString());

            // The setting is read first, so the test holds whichever value earlier tests left,
            // checking only that the click flips it.
            boolean lockNew = AppSettings.getInstance(app).isNewApplockEnabled();
            activity.findViewById(R.id.install_button_layout).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(!lockNew, AppSettings.getInstance(app).isNewApplockEnabled());
            // After the flip the icon is ic_locked when "lock new apps" is now on and ic_unlocked
            // when it is off.
            assertEquals(lockNew ? R.drawable.ic_unlocked : R.drawable.ic_locked, shadowOf(
                    ((ImageView) activity.findViewById(R.id.install_second_image)).getDrawable()).getCreatedFromResId());

            // The lock button is found as the sixth child of the content layout, so reordering
            // that layout changes which view this picks.
            TextView lock = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.install_content_layout))
                    .getChildAt(5);
            assertEquals(app.getString(R.string.install_tip_lock), lock.getText().toString());
            lock.performClick();
            // Pressing it adds the new package to the protected list and finishes the tip.
            assertTrue(SPUtils.getInstance(app.getPackageName()).getStringSet("KEY_PROTECT_APPLIST").contains("com.example.newchat"));
            assertTrue(activity.isFinishing());
        }
    }
}
