/*
 * A Robolectric test that goes from Home's app-lock card into AppsActivity, toggles the lock on
 * two apps in its list, and then checks that the lock service honours the change. install
 * registers each fake app as an installed package and as a launcher activity, so it shows up among
 * the launchable apps. The fields are built from the Robolectric application when each test
 * instance is created. tearDown puts back the password, the lock switch and the two static
 * RuntimeFlags for later tests.
 */
package com.vellaria.applock.module.ui.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.model.AppSection;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.privacyguard.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {

    /**
     * JUnit creates a new instance for each test, so these are read again for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SPUtils prefs = SPUtils.getInstance(app.getPackageName());

    @After
    public void tearDown() {
        prefs.remove("key_pswd");
        AppSettings.getInstance(app).setApplockEnabled(true);
        // The RuntimeFlags fields are static and would otherwise carry into the next test.
        RuntimeFlags.lockChecked = false;
        RuntimeFlags.lockerShowing = false;
    }

    /**
     * From Home's card the list shows locked apps under one header and the rest under another; taps
     * toggle, and the lock service then shows the locker for the app locked here, not the one freed.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void appsLockedInTheListGetTheLocker() throws Exception {
        install("com.example.chat", "Chat");
        install("com.example.maps", "Maps");
        // Maps starts protected and Chat free, so Maps should land under the locked header.
        prefs.put("KEY_PROTECT_APPLIST", new HashSet<>(Collections.singleton("com.example.maps")));
        // Home (not the first-run guide) once a password is set; no in-app gate while the lock is off.
        prefs.put("key_pswd", "1234");
        AppSettings.getInstance(app).setApplockEnabled(false);
        Intent open;
        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup()) {
            // The card's click starts AppsActivity; its intent is taken from the shadow and
            // reused, so the list opens with whatever extras Home sends.
            home.get().findViewById(com.vellaria.applock.privacy.guard.R.id.btnAppLock).performClick();
            open = shadowOf(home.get()).getNextStartedActivity();
        }
        try (ActivityController<AppsActivity> controller = Robolectric.buildActivity(AppsActivity.class, open).setup()) {
            RecyclerView list = controller.get().findViewById(R.id.list_view);
            // The list is not filled when setup returns, so this waits up to 200 rounds of 10 ms
            // for four rows: two headers and two apps.
            for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 4; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            // Expected order: locked header, Maps, unlocked header, Chat.
            List<AppSection> rows = ((BaseQuickAdapter<AppSection, ?>) list.getAdapter()).getData();
            assertEquals(app.getString(R.string.applist_locked_header), rows.get(0).header);
            assertEquals("Maps", rows.get(1).t.getAppName());
            assertEquals(app.getString(R.string.applist_unlocked_header), rows.get(2).header);
            assertEquals("Chat", rows.get(3).t.getAppName());
            // The loading indicator is hidden once the rows are in.
            assertEquals(View.GONE, controller.get().findViewById(R.id.list_loading_indicator).getVisibility());

            // Tapping Chat locks it and tapping Maps frees it; the row objects stay at their
            // positions, so row 3 is still Chat and now selected.
            click(list, 3);
            click(list, 1);
            assertTrue(rows.get(3).isSelected());
        }

        // The service part needs usage-stats access and the lock switched on, which the list part
        // ran without.
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        AppSettings.getInstance(app).setApplockEnabled(true);
        AppLockService.start(app);
        ServiceController<AppLockService> service = Robolectric.buildService(AppLockService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        try {
            // Maps was freed in the list, so it gets no locker, while Chat, locked there, does.
            assertNull(toFront("com.example.maps"));
            assertEquals("com.example.chat", toFront("com.example.chat").getStringExtra(AppLockerActivity.EXTRA_PACKAGE));
        } finally {
            service.destroy();
        }
    }

    /** Brings packageName to the front through a usage event; returns the locker started within 2 s, or null. */
    private Intent toFront(String packageName) throws InterruptedException {
        // Same clock step and usage event as the service test's probe, but activities that are not
        // AppLockerActivity are consumed and polling goes on, so only a locker intent is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(app.getSystemService(UsageStatsManager.class))
                .addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && AppLockerActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /**
     * RecyclerView creates no view holders until it is measured and laid out, so the list is sized
     * to 1080 by 1920 first; otherwise findViewHolderForAdapterPosition would return null. The
     * idle then runs the work the click posted.
     */
    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The label gives the list a name to show; the ResolveInfo points at an invented Main activity
     * so the package answers a MAIN/LAUNCHER query.
     */
    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }
}
