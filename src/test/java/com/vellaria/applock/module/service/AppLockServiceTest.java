/*
 * Robolectric tests that drive AppLockService end to end. Each test starts the service the way the
 * app does, feeds it foreground usage events, broadcasts screen and package changes, and checks
 * which activities it starts in reply. setUp stores a password, a protected list holding only
 * CHAT, and settings that turn the lock, the three-minute grace and relock on screen off all on,
 * so every test starts with CHAT locked and NEWS free. toFront is the shared probe: it moves the
 * clock on, posts a usage event and polls the started-activity queue. Each test destroys its
 * service in finally, so the service is torn down even when an assertion fails.
 */
package com.vellaria.applock.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.LockerFragment2;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.applock.module.ui.uninstall.UninstallAppTipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AppLockServiceTest {

    /**
     * setUp protects only CHAT, so NEWS serves as the unprotected control app.
     */
    private static final String CHAT = "com.example.chat";
    private static final String NEWS = "com.example.news";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front because the foreground changes these tests simulate arrive as
        // usage-stats events.
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        SPUtils prefs = SPUtils.getInstance(app.getPackageName());
        // The password that closes the locker in lockerGuardsProtectedAppsOnly; tearDown removes
        // it again.
        prefs.put("key_pswd", "0125");
        prefs.put("KEY_PROTECT_APPLIST", new HashSet<>(Collections.singleton(CHAT)));
        // Lock on, grace on, fingerprint off so typing is the way in, and relock on screen off on;
        // graceAndScreenOffRelockFollowTheSettings overrides two of these.
        AppSettings.getInstance(app).setApplockEnabled(true);
        AppSettings.getInstance(app).setThreeMinutes(true);
        AppSettings.getInstance(app).setFingerprint(false);
        AppSettings.getInstance(app).setScreenOffEnabled(true);
        // Puts the default PIN theme back, so the locker offers the pad that PinPad.type works on.
        PinPad.useDefaultPinTheme(app);
    }

    @After
    public void tearDown() {
        SPUtils.getInstance(app.getPackageName()).remove("key_pswd");
        // lockerShowing is static, so it is cleared here rather than carried into the next test.
        RuntimeFlags.lockerShowing = false;
    }

    /**
     * A protected app coming to the front opens the locker; the right password unlocks it for the
     * 3-minute grace, an unprotected app passes, and screen off ends the grace.
     */
    @Test
    public void lockerGuardsProtectedAppsOnly() throws Exception {
        ServiceController<AppLockService> service = startService();
        try {
            // Right after startCommand the service must already hold a foreground notification.
            assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
            // CHAT is protected and not yet unlocked, so coming to the front must start a locker
            // that names it.
            Intent locker = toFront(CHAT);
            assertEquals(CHAT, locker.getStringExtra(AppLockerActivity.EXTRA_PACKAGE));
            try (ActivityController<AppLockerActivity> controller = Robolectric.buildActivity(AppLockerActivity.class, locker).setup()) {
                // Runs the posted work so the locker's fragment is attached before it is looked
                // up.
                ShadowLooper.idleMainLooper();
                LockerFragment2 fragment = (LockerFragment2) controller.get().getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_container);
                // A wrong PIN leaves the locker open and puts the E2 string in the advertiser
                // view.
                PinPad.type(fragment.getView(), "9999");
                assertFalse(controller.get().isFinishing());
                assertEquals(app.getString(R.string.E2), ((TextView) controller.get().findViewById(R.id.advertiser)).getText().toString());
                // The stored "0125" finishes the locker, and the service's repository then reports
                // CHAT as unlocked.
                PinPad.type(fragment.getView(), "0125");
                assertTrue(controller.get().isFinishing());
            }
            assertTrue(service.get().lockRepository.isUnlocked(CHAT));

            // NEWS is unprotected and CHAT is inside its grace, so neither call starts a locker.
            assertNull(toFront(NEWS));
            assertNull(toFront(CHAT));

            // With relock on screen off enabled, screen off ends the grace; idling delivers the
            // broadcast before screen on is sent.
            service.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            ShadowLooper.idleMainLooper();
            service.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            // Back from screen off, CHAT is locked again.
            assertNotNull(toFront(CHAT));
        } finally {
            service.destroy();
        }
    }

    /**
     * While relocking on screen off is off, an unlocked app keeps its grace over screen off; with
     * the grace setting off, it is locked again when it comes back.
     */
    @Test
    public void graceAndScreenOffRelockFollowTheSettings() throws Exception {
        // Set before the service starts, so relock on screen off is off for every broadcast in
        // this test.
        AppSettings.getInstance(app).setScreenOffEnabled(false);
        ServiceController<AppLockService> service = startService();
        try {
            // Marks CHAT unlocked directly, without going through the locker.
            service.get().lockRepository.markUnlocked(CHAT);
            service.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            service.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            // Screen off did not end the grace here: no locker, and CHAT is still unlocked.
            assertNull(toFront(CHAT));
            assertTrue(service.get().lockRepository.isUnlocked(CHAT));

            // With the grace off, leaving CHAT for NEWS and coming back brings the locker again,
            // although CHAT was unlocked.
            AppSettings.getInstance(app).setThreeMinutes(false);
            assertNull(toFront(NEWS));
            assertNotNull(toFront(CHAT));
        } finally {
            service.destroy();
        }
    }

    /**
     * The receiver the service registers offers to lock a newly installed app while "lock new
     * apps" is on, and shows the uninstall tip for a removed app that left its data folder.
     */
    @Test
    public void installReceiverOffersTheTips() {
        ServiceController<AppLockService> service = startService();
        try {
            // Installs NEWS, so the package manager knows the app named by the added broadcast.
            shadowOf(app.getPackageManager()).installPackage(packageInfo(NEWS));
            // With "lock new apps" off, the added broadcast must start no activity; with it on,
            // the same broadcast opens the install tip.
            AppSettings.getInstance(app).setNewApplockEnabled(false);
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + NEWS)));
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(app).getNextStartedActivity());
            AppSettings.getInstance(app).setNewApplockEnabled(true);
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + NEWS)));
            ShadowLooper.idleMainLooper();
            assertEquals(InstallAppTipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

            // Leaves a folder for CHAT under Android/data on external storage before the removed
            // broadcast; the assertion fails if mkdirs could not create it.
            assertTrue(new File(Environment.getExternalStorageDirectory(), "Android/data/" + CHAT).mkdirs());
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + CHAT)));
            ShadowLooper.idleMainLooper();
            assertEquals(UninstallAppTipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            service.destroy();
        }
    }

    /**
     * Before Android 8 the service enters the foreground through EcmoService, which shares the
     * notification id and then leaves, taking the notification with it.
     */
    @Test
    public void beforeOreoEcmoServiceTakesTheNotificationAway() {
        // SDK_INT is a static field that every later test sees, so the real level is saved here
        // and restored in finally.
        int sdk = Build.VERSION.SDK_INT;
        // Reports Android 7.1 (N_MR1), the level just before Oreo.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            ServiceController<AppLockService> service = startService();
            Intent ecmo;
            // Drains the started services until one targets EcmoService, passing over any queued
            // before it.
            do {
                ecmo = shadowOf(app).getNextStartedService();
            } while (!EcmoService.class.getName().equals(ecmo.getComponent().getClassName()));
            // Creating the helper runs its startup; after it, the helper has left the foreground
            // and stopped itself, while the lock service's last foreground id is still 1220.
            EcmoService helper = Robolectric.buildService(EcmoService.class, ecmo).create().get();
            assertEquals(1220, shadowOf(service.get()).getLastForegroundNotificationId());
            assertTrue(shadowOf(helper).isForegroundStopped());
            assertTrue(shadowOf(helper).isStoppedBySelf());
            service.destroy();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Starts the lock service the way App does. */
    private ServiceController<AppLockService> startService() {
        // start only queues an intent; it is taken back from the shadow's queue and driven through
        // create and one startCommand (flags 0, start id 1), as a real start would deliver it.
        AppLockService.start(app);
        Intent start = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(AppLockService.class, start).create().startCommand(0, 1);
    }

    /**
     * Puts packageName in front through a usage event, a second after the last one, and waits up to
     * 2 s for the lock check;
     * returns the locker it started, or null.
     */
    private Intent toFront(String packageName) throws InterruptedException {
        // idleFor moves the main looper's clock one second on and runs what falls due, so events
        // from consecutive calls are at least a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Polls 20 times, 100 ms of real time each, idling the main looper so the service's posted
        // work can start an activity; the first activity of any kind is returned.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
        }
        return null;
    }

    /**
     * Only the package names are filled in, which is enough for the package manager shadow to
     * install the app.
     */
    private static android.content.pm.PackageInfo packageInfo(String packageName) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        return info;
    }
}
