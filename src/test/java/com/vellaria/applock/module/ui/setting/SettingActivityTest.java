package com.vellaria.applock.module.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.common.ConfirmDialog;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;
import com.vellaria.applock.module.ui.locker.SetPasswordActivity;
import com.vellaria.applock.module.ui.main.PermissionOpenTipActivity;
import com.vellaria.applock.module.ui.main.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Each switch row flips its stored setting, and the icon in that same row follows it; app lock
     * off also stops the service and hides the rows below it.
     */
    @Test
    public void switchRowsStoreTheirSettingAndShowItInTheRow() {
        try (ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup()) {
            Activity activity = controller.get();
            AppSettings settings = AppSettings.getInstance(activity);
            checkSwitch(activity, R.id.item_six, settings::isNewApplockEnabled);
            checkSwitch(activity, R.id.item_one, settings::isVibrateEnabled);
            checkSwitch(activity, R.id.item_five, settings::isScreenOffEnabled);
            checkSwitch(activity, R.id.item_seven, settings::isThreeMinutesEnabled);
            checkSwitch(activity, R.id.item_nine, settings::isHidePathEnabled);

            if (!settings.isApplockEnabled()) {
                click(activity, R.id.item_two);
            }
            checkSwitch(activity, R.id.item_two, settings::isApplockEnabled);
            assertEquals(View.GONE, activity.findViewById(R.id.panel_bottom).getVisibility());
            Intent service = shadowOf(activity.getApplication()).getNextStoppedService();
            assertEquals(AppLockService.class.getName(), service.getComponent().getClassName());
        }
    }

    /** Uninstall protection goes through the accessibility settings first, then is stored. */
    @Test
    public void uninstallProtectionNeedsAccessibility() {
        try (ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup()) {
            FragmentActivity activity = controller.get();
            AppSettings settings = AppSettings.getInstance(activity);
            if (settings.isUninstallLockEnabled()) {
                click(activity, R.id.count_label);
            }
            click(activity, R.id.count_label);
            Fragment setting = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            ConfirmDialog dialog = null;
            for (Fragment f : setting.getChildFragmentManager().getFragments()) {
                if (f instanceof ConfirmDialog) {
                    dialog = (ConfirmDialog) f;
                }
            }
            assertNotNull(dialog);
            ShadowLooper.idleMainLooper();
            dialog.requireView().findViewById(R.id.confirm_button).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(RuntimeFlags.ignoreSettingsOnce);
            assertEquals(PermissionOpenTipActivity.class.getName(), nextActivity(activity).getComponent().getClassName());
            assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextActivity(activity).getAction());

            Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                    activity.getPackageName() + "/" + "com.vellaria.applock.module.service.AppAccessibilityService");
            click(activity, R.id.count_label);
            assertTrue(settings.isUninstallLockEnabled());
            assertEquals(R.drawable.ic_toggle_on, shadowOf(((ImageView) activity.findViewById(R.id.icon_info)).getDrawable()).getCreatedFromResId());
        }
    }

    /** The other rows open the password, question, rate and privacy policy screens. */
    @Test
    public void actionRowsOpenTheirScreens() {
        try (ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup()) {
            FragmentActivity activity = controller.get();
            click(activity, R.id.item_eight);
            assertEquals(SetPasswordActivity.class.getName(), nextActivity(activity).getComponent().getClassName());
            click(activity, R.id.date_label);
            Intent question = nextActivity(activity);
            assertEquals(SecurityQuestionActivity.class.getName(), question.getComponent().getClassName());
            click(activity, R.id.item_three);
            assertEquals("https://privacy-policy.example/", nextActivity(activity).getDataString());
            click(activity, R.id.caption_label);
            boolean rateShown = false;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                rateShown |= f instanceof RateDialog;
            }
            assertTrue(rateShown);
        }
    }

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

    private static Intent nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
