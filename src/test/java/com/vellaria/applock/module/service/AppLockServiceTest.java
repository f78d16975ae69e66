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
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.br.AppInstallReceiver;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.LockerFragment2;
import com.vellaria.applock.module.ui.locker.PinPad;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AppLockServiceTest {

    private static final String CHAT = "com.example.chat";
    private static final String NEWS = "com.example.news";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        SPUtils prefs = SPUtils.getInstance(app.getPackageName());
        prefs.put("key_pswd", "0125");
        prefs.put("KEY_PROTECT_APPLIST", new HashSet<>(Collections.singleton(CHAT)));
        AppSettings.getInstance(app).setApplockEnabled(true);
        AppSettings.getInstance(app).setThreeMinutes(true);
        AppSettings.getInstance(app).setFingerprint(false);
        AppSettings.getInstance(app).setScreenOffEnabled(true);
        PinPad.useDefaultPinTheme(app);
    }

    @After
    public void tearDown() {
        SPUtils.getInstance(app.getPackageName()).remove("key_pswd");
    }

    /**
     * A protected app coming to the front opens the locker; the right password unlocks it for the
     * 3-minute grace, an unprotected app passes, and screen off ends the grace.
     */
    @Test
    public void lockerGuardsProtectedAppsOnly() throws Exception {
        AppLockService.start(app);
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<AppLockService> service = Robolectric.buildService(AppLockService.class, start).create().startCommand(0, 1);
        try {

            Intent locker = toFront(CHAT);
            assertEquals(CHAT, locker.getStringExtra(AppLockerActivity.EXTRA_PACKAGE));
            try (ActivityController<AppLockerActivity> controller = Robolectric.buildActivity(AppLockerActivity.class, locker).setup()) {
                ShadowLooper.idleMainLooper();
                LockerFragment2 fragment = (LockerFragment2) controller.get().getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_container);
                PinPad.type(fragment.getView(), "9999");
                assertFalse(controller.get().isFinishing());
                assertEquals(app.getString(R.string.E2), ((TextView) controller.get().findViewById(R.id.advertiser)).getText().toString());
                PinPad.type(fragment.getView(), "0125");
                assertTrue(controller.get().isFinishing());
            }

            assertNull(toFront(NEWS));
            assertNull(toFront(CHAT));

            service.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            ShadowLooper.idleMainLooper();
            service.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            assertNotNull(toFront(CHAT));
        } finally {
            service.destroy();
        }
    }

    /** With fingerprint unlock on, a matching finger closes the locker. */
    @Test
    public void fingerprintUnlocksTheLocker() {
        ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        AppSettings.getInstance(app).setFingerprint(true);
        Intent locker = new Intent(app, AppLockerActivity.class).putExtra(AppLockerActivity.EXTRA_PACKAGE, CHAT);
        try (ActivityController<AppLockerActivity> controller = Robolectric.buildActivity(AppLockerActivity.class, locker).setup()) {
            ShadowLooper.idleMainLooper();
            reader.authenticationSucceeds();
            ShadowLooper.idleMainLooper();
            assertTrue(controller.get().isFinishing());
        }
    }

    /** A newly installed app brings up the offer to lock it while "lock new apps" is on. */
    @Test
    public void newAppOpensTheInstallTip() {
        shadowOf(app.getPackageManager()).installPackage(packageInfo(NEWS));
        AppSettings.getInstance(app).setNewApplockEnabled(true);
        new AppInstallReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + NEWS)));
        Intent tip = shadowOf(app).getNextStartedActivity();
        assertEquals(InstallAppTipActivity.class.getName(), tip.getComponent().getClassName());

        AppSettings.getInstance(app).setNewApplockEnabled(false);
        new AppInstallReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + NEWS)));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Puts packageName in front through a usage event, a second after the last one, and waits up to
     * 2 s for the lock check;
     * returns the locker it started, or null.
     */
    private Intent toFront(String packageName) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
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

    private static android.content.pm.PackageInfo packageInfo(String packageName) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        return info;
    }
}
