/*
 * Robolectric tests that drive SettingActivity by tapping its rows, then check the stored
 * AppSettings values, the services started or stopped, and the intents the screen launches. Every
 * tap goes through click, which runs the main looper 300 ms ahead so posted and short delayed work
 * has finished before anything is asserted. checkSwitch builds on click: it compares a setting
 * before and after a tap and checks the toggle icon inside that row. The tests share the
 * application's AppSettings and SPUtils storage, so the test that changes app lock and the
 * password puts them back in finally blocks.
 */
package com.vellaria.applock.module.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.common.ConfirmDialog;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;
import com.vellaria.applock.module.ui.locker.SetPasswordActivity;
import com.vellaria.applock.module.ui.main.PermissionOpenTipActivity;
import com.vellaria.privacyguard.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Rate opens RateDialog from this screen's rate row: that path is RateDialogTest's. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The Robolectric application: it gives the preference store's name and AppSettings, and its
     * shadow records started and stopped services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * From Home's card: each switch row flips its stored setting, and the icon in that same row
     * follows it; app lock off also stops the service and hides the rows below it. Without a
     * fingerprint reader there is no fingerprint row.
     */
    @Test
    public void switchRowsStoreTheirSettingAndShowItInTheRow() {
        // Home shows its main screen only when a password is stored. Turning app lock off lets it
        // open without its locker, and the first item_two tap below turns app lock on again.
        SPUtils.getInstance(app.getPackageName()).put("key_pswd", "1234");
        AppSettings settings = AppSettings.getInstance(app);
        settings.setApplockEnabled(false);
        Intent open;
        // Home is closed as soon as the intent for its settings card has been captured.
        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup()) {
            home.get().findViewById(com.vellaria.applock.privacy.guard.R.id.btn_setting).performClick();
            open = shadowOf(home.get()).getNextStartedActivity();
        } finally {
            // This runs even if Home fails, so later tests never see this password or a set
            // lockChecked.
            SPUtils.getInstance(app.getPackageName()).remove("key_pswd");
            RuntimeFlags.lockChecked = false;
        }
        // SettingActivity is built from Home's own intent, so it starts exactly as Home asked.
        try (ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, open).setup()) {
            Activity activity = controller.get();
            assertEquals(View.GONE, activity.findViewById(R.id.panel_top).getVisibility());
            // Services started while the activities were set up are dropped, so the next started
            // service can only come from the item_two tap.
            shadowOf(app).clearStartedServices();
            // App lock was off, so this tap turns it on, and that must start AppLockService.
            checkSwitch(activity, R.id.item_two, settings::isApplockEnabled);
            assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            // checkSwitch only checks that each value flips, so these rows can start in either
            // state.
            checkSwitch(activity, R.id.item_six, settings::isNewApplockEnabled);
            checkSwitch(activity, R.id.item_one, settings::isVibrateEnabled);
            checkSwitch(activity, R.id.item_five, settings::isScreenOffEnabled);
            checkSwitch(activity, R.id.item_seven, settings::isThreeMinutesEnabled);
            checkSwitch(activity, R.id.item_nine, settings::isHidePathEnabled);

            // The second item_two tap turns app lock off again, which hides panel_bottom and
            // records a stop of AppLockService.
            checkSwitch(activity, R.id.item_two, settings::isApplockEnabled);
            assertEquals(View.GONE, activity.findViewById(R.id.panel_bottom).getVisibility());
            assertEquals(AppLockService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        } finally {
            // App lock is left on for later tests, whatever the assertions above did.
            settings.setApplockEnabled(true);
        }
    }

    /**
     * With a reader, the fingerprint row toggles fingerprint unlock while a finger is enrolled; with
     * none, the setting stays and the system's fingerprint settings open instead.
     */
    @Test
    public void fingerprintRowNeedsAnEnrolledFinger() {
        // The shadow of the system FingerprintManager. With a detected reader and one enrolled
        // finger, the fingerprint row acts as a plain switch.
        ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        try (ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup()) {
            Activity activity = controller.get();
            checkSwitch(activity, R.id.item_four, AppSettings.getInstance(app)::isFingerprintEnabled);

            reader.setDefaultFingerprints(0);
            // The value is read after the finger is removed, so the comparison covers only this
            // tap.
            boolean before = AppSettings.getInstance(app).isFingerprintEnabled();
            click(activity, R.id.item_four);
            assertEquals(before, AppSettings.getInstance(app).isFingerprintEnabled());
            assertEquals("com.android.settings", nextActivity(activity).getComponent().getPackageName());
        }
    }

    /**
     * Uninstall protection goes through the accessibility settings first; once the user has turned
     * the service on there, it is stored on return. A tap while on turns it off.
     */
    @Test
    public void uninstallProtectionNeedsAccessibility() {
        try (ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup()) {
            FragmentActivity activity = controller.get();
            AppSettings settings = AppSettings.getInstance(activity);
            // If uninstall protection is already on, one tap turns it off, so the next tap always
            // starts the enabling path from off.
            if (settings.isUninstallLockEnabled()) {
                click(activity, R.id.count_label);
            }
            click(activity, R.id.count_label);
            // The ConfirmDialog is a child fragment of the fragment in fragment_container. The
            // loop keeps the last match and stays null if there is none.
            Fragment setting = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            ConfirmDialog dialog = null;
            for (Fragment f : setting.getChildFragmentManager().getFragments()) {
                if (f instanceof ConfirmDialog) {
                    dialog = (ConfirmDialog) f;
                }
            }
            assertNotNull(dialog);
            // The looper must run first so the dialog has a view; requireView throws while it has
            // none.
            ShadowLooper.idleMainLooper();
            dialog.requireView().findViewById(R.id.confirm_button).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(RuntimeFlags.ignoreSettingsOnce);
            // Confirming starts two activities, the permission tip screen and the system
            // accessibility settings. The setting itself is not stored yet.
            assertEquals(PermissionOpenTipActivity.class.getName(), nextActivity(activity).getComponent().getClassName());
            assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextActivity(activity).getAction());
            assertFalse(settings.isUninstallLockEnabled());

            // Naming the app's accessibility service in the secure setting stands for the user
            // switching it on.
            Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                    activity.getPackageName() + "/" + "com.vellaria.applock.module.service.AppAccessibilityService");
            // notifyChange reaches the content observers on that setting's URI. The 100 ms idle
            // lets their callbacks run before the stored value is read.
            activity.getContentResolver().notifyChange(Settings.Secure.getUriFor(Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES), null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(settings.isUninstallLockEnabled());
            // The row's icon is checked by the drawable resource it was created from.
            assertEquals(R.drawable.ic_toggle_on, shadowOf(((ImageView) activity.findViewById(R.id.icon_info)).getDrawable()).getCreatedFromResId());

            // While the setting is on, a single tap turns it off, with no dialog.
            click(activity, R.id.count_label);
            assertFalse(settings.isUninstallLockEnabled());
        }
    }

    /**
     * The other rows open the password and question screens, and the privacy policy: in a Custom
     * Tab in the app's colours where Chrome offers one, else as a plain link.
     */
    @Test
    public void actionRowsOpenTheirScreens() {
        try (ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup()) {
            FragmentActivity activity = controller.get();
            click(activity, R.id.item_eight);
            assertEquals(SetPasswordActivity.class.getName(), nextActivity(activity).getComponent().getClassName());
            click(activity, R.id.date_label);
            Intent question = nextActivity(activity);
            assertEquals(SecurityQuestionActivity.class.getName(), question.getComponent().getClassName());
            // A default of -1 makes a missing KEY_MODE extra fail the check instead of passing as
            // 0.
            assertEquals(1, question.getIntExtra("KEY_MODE", -1));

            // No Custom Tabs service can be resolved yet, so the policy opens as a plain link with
            // no session extra.
            click(activity, R.id.item_three);
            Intent link = nextActivity(activity);
            assertEquals("https://privacy-policy.example/", link.getDataString());
            assertFalse(link.hasExtra(CustomTabsIntent.EXTRA_SESSION));

            // Registering this ResolveInfo for the Custom Tabs service action on Chrome's package
            // makes the package manager report that Chrome offers Custom Tabs.
            ResolveInfo chromeTabs = new ResolveInfo();
            chromeTabs.serviceInfo = new ServiceInfo();
            chromeTabs.serviceInfo.packageName = "com.android.chrome";
            chromeTabs.serviceInfo.name = "CustomTabsService";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent("android.support.customtabs.action.CustomTabsService").setPackage("com.android.chrome"), chromeTabs);
            click(activity, R.id.item_three);
            Intent tab = nextActivity(activity);
            assertEquals("https://privacy-policy.example/", tab.getDataString());
            assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
            // The toolbar colour must equal colorPrimary. The fallback of 0 makes a missing extra
            // fail.
            assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        }
    }

    /**
     * Reads the setting, taps the row and asserts the value flipped. It then takes the row's
     * direct ImageView child (the last one if there are several) and checks that its drawable
     * matches the new value: before false means ic_toggle_on now. The row must be a ViewGroup with
     * an ImageView child, or icon stays null and the drawable lookup throws.
     */
    private static void checkSwitch(Activity activity, int rowId, BooleanSupplier setting) {
        boolean before = setting.getAsBoolean();
        click(activity, rowId);
        assertEquals(!before, setting.getAsBoolean());
        ImageView icon = null;
        ViewGroup row = activity.findViewById(rowId);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof ImageView) {
                icon = (ImageView) row.getChildAt(i);
            }
        }
        assertEquals(before ? R.drawable.ic_toggle_off : R.drawable.ic_toggle_on,
                shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Takes the next intent the activity started from its shadow's record, or null if none is
     * left.
     */
    private static Intent nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The 300 ms idle runs work the click posted, including work delayed by up to that time.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
