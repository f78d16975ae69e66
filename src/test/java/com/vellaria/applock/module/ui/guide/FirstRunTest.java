package com.vellaria.applock.module.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.applock.module.ui.locker.SecurityQuestionFragment;
import com.vellaria.applock.module.ui.locker.SetPinFragment;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * A new user picks the apps (popular ones come ticked), sets a PIN twice (a second entry that
     * differs is refused), skips the security question and reaches home.
     */
    @Test
    public void guideChoosesAppsSetsPinAndSkipsQuestion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils prefs = SPUtils.getInstance(app.getPackageName());
        prefs.remove("key_pswd");
        prefs.remove("KEY_PROTECT_APPLIST");
        addLauncherApp(app, "com.whatsapp");

        try (ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup()) {
            FragmentActivity activity = controller.get();
            TextView confirm = activity.findViewById(R.id.list_title);
            for (int i = 0; i < 50 && !confirm.isEnabled(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(String.format(app.getString(R.string.selected_count_format), 1), confirm.getText().toString());
            confirm.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(prefs.getStringSet("KEY_PROTECT_APPLIST").contains("com.whatsapp"));
            assertTrue(shown(activity) instanceof SetPinFragment);

            activity.findViewById(R.id.three_image_second_image).performClick();
            ShadowLooper.idleMainLooper();
            PinPad.type(activity.findViewById(R.id.frame_content), "1234");
            PinPad.type(activity.findViewById(R.id.frame_content), "5678");
            TextView message = activity.findViewById(R.id.three_image_first_text);
            assertEquals(app.getString(R.string.set_password_mismatch), message.getText().toString());
            assertTrue(shown(activity) instanceof SetPinFragment);
            PinPad.type(activity.findViewById(R.id.frame_content), "1234");
            assertEquals("1234", prefs.getString("key_pswd"));
            assertEquals(2, prefs.getInt("KEY_LOCK_MODE"));

            assertTrue(shown(activity) instanceof SecurityQuestionFragment);
            activity.findViewById(R.id.hint_text).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(shown(activity) instanceof HomeFragment);
        } finally {
            prefs.remove("key_pswd");
        }
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void addLauncherApp(Application app, String packageName) {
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
