/*
 * Tests that the promote banners on Home and in VaultActivity each start a market: details link
 * for a given package, with a URL-encoded utm_source referrer, aimed at the Play Store package. A
 * stored password and a set lockChecked let Home show its main screen without the locker, and both
 * are reset in finally.
 */
package com.vellaria.commonutils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privatealbum.ui.VaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStoreUtilsTest {

    /** The sister-app banners on Home and in the vault open the store page, tagged with where they were. */
    @Test
    public void homeAndVaultBannersOpenTheStore() {
        SPUtils prefs = SPUtils.getInstance(RuntimeEnvironment.getApplication().getPackageName());
        prefs.put("key_pswd", "1234");
        RuntimeFlags.lockChecked = true; // already unlocked in this session
        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup()) {
            // Running the main looper's pending tasks lets Home finish its posted setup before the
            // banner is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            home.get().findViewById(R.id.ly_promote_banner).performClick();
            assertStore(nextStarted(home.get()), "com.vellaria.cleaner", "privacy_guard_home_banner");

            home.get().findViewById(R.id.btnVault).performClick();
            // VaultActivity is built from the intent Home's vault button started.
            Intent vault = nextStarted(home.get());
            try (ActivityController<VaultActivity> controller = Robolectric.buildActivity(VaultActivity.class, vault).setup()) {
                controller.get().findViewById(R.id.lyPromoteBanner).performClick();
                assertStore(nextStarted(controller.get()), "com.keepsafe.calculator", "privacy_guard_vault_banner");
            }
        } finally {
            prefs.remove("key_pswd");
            RuntimeFlags.lockChecked = false;
        }
    }

    /**
     * Takes the next intent the activity started, or null if none is left.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStore(Intent intent, String packageName, String referrer) {
        assertEquals("market://details?id=" + packageName + "&referrer=utm_source%3D" + referrer, intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }
}
