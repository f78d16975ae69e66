package com.vellaria.privacyguard.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorlebex.sdk.data.SharedPrefs;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.home.PermissionRequireDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import scanserver.ScanServer;

/**
 * The virus scan screens, opened from Home's card by a set-up user, scanning the apps installed in
 * Robolectric's package manager with the local scan server (stubs/scanserver) as the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleCloudScanActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private ScanServer server;

    @Before
    public void setUp() throws Exception {
        // An interstitial left loaded by an earlier test would show before the result pages.
        VellaRiaAd.setBlockAds(true);
        SPUtils.getInstance(app.getPackageName()).put("key_pswd", "1234"); // Home opens on HomeFragment
        RuntimeFlags.lockChecked = true; // already unlocked in this session
        File threats = tmp.newFile("threats.txt");
        Files.write(threats.toPath(), ("package com.bad.app 8 Android.Trojan.Test\n"
                + "package com.pua.app 6 Android.PUA.Test\npackage com.meh.app 5 Android.Adware.Test\n")
                .getBytes(StandardCharsets.UTF_8));
        server = ScanServer.start(0, threats, tmp.newFile("urls.txt"));
        SharedPrefs.putString(app, "host_url", server.getBaseUrl());
        for (String name : Arrays.asList("com.bad.app", "com.pua.app", "com.meh.app", "com.good.app")) {
            installApp(name);
        }
    }

    @After
    public void tearDown() {
        server.stop();
        VellaRiaAd.setBlockAds(false);
        SPUtils.getInstance(app.getPackageName()).remove("key_pswd");
        RuntimeFlags.lockChecked = false;
        ShadowView.setUseRealViewAnimations(false);
    }

    /**
     * With usage access held, Home's card opens the scan, which goes on while the screen is left;
     * the apps scoring 6 and up are listed and the chosen ones get the system's uninstall screen;
     * once they are gone the result pages follow.
     */
    @Test
    public void listsRiskyAppsAndUninstallsTheChosen() throws Exception {
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        HomeActivity home = tapScanCard();
        try (ActivityController<SimpleCloudScanActivity> controller =
                     Robolectric.buildActivity(SimpleCloudScanActivity.class, started(home, "KEY_COME_FROM_HOME")).setup()) {
            SimpleCloudScanActivity activity = controller.get();
            controller.pause().stop().start().resume(); // left during the cloud scan and reopened
            SecurityScanFragment scan = fragment(activity, SecurityScanFragment.class);
            await(() -> scan.adapter != null);
            assertEquals(Arrays.asList("com.bad.app", "com.pua.app"), listed(scan));

            // One app at a time: once the first is gone, the row that moved up still ticks itself.
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            List<String> deleted = new ArrayList<>();
            for (int left = 2; left > 0; left--) {
                int rows = left;
                await(() -> list.getChildCount() == rows);
                list.getChildAt(0).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                ImageView tick = list.getChildAt(0).findViewById(R.id.img_tag);
                assertEquals(R.drawable.checked, shadowOf(tick.getDrawable()).getCreatedFromResId());
                activity.findViewById(R.id.btn_resolve).performClick();
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_DELETE, intent.getAction());
                deleted.add(intent.getData().getSchemeSpecificPart());
                shadowOf(app.getPackageManager()).deletePackage(deleted.get(deleted.size() - 1));
                controller.pause().resume();
                if (left == 2) { // one risk left, told in words
                    assertEquals(activity.getString(R.string.find_risk_one, 1),
                            ((TextView) activity.findViewById(R.id.tv_sum_virus)).getText().toString());
                }
            }
            Collections.sort(deleted);
            assertEquals(Arrays.asList("com.bad.app", "com.pua.app"), deleted);
            await(() -> fragment(activity, OptimizeResultFragment.class) != null
                    && fragment(activity, BigAdFragment.class) != null
                    && activity.findViewById(R.id.result_container).getVisibility() == View.VISIBLE);
            assertEquals(activity.getString(R.string.very_safe),
                    ((TextView) activity.findViewById(R.id.tv_result_title)).getText().toString());
        }
    }

    /**
     * Without usage access the card asks for it (PermissionRequireDialog, then Settings); once it
     * is allowed the scan opens as from its notification. Nothing risky: the result page, then
     * back goes home.
     */
    @Test
    public void usageAccessRequestThenNoThreatGoesHome() throws Exception {
        for (String name : Arrays.asList("com.bad.app", "com.pua.app")) {
            shadowOf(app.getPackageManager()).deletePackage(name);
        }
        ShadowEnvironment.addExternalDir("sdcard");
        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED);
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
        HomeActivity home = tapScanCard();
        fragment(home, PermissionRequireDialog.class).requireView().findViewById(R.id.rl_permit1).performClick();
        shadowOf(home).getNextStartedActivity(); // the tip shown over Settings, started last
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED); // allowed in Settings
        try (ActivityController<SimpleCloudScanActivity> controller =
                     Robolectric.buildActivity(SimpleCloudScanActivity.class, started(home, "KEY_FROM_NOTIFICATION")).setup()) {
            SimpleCloudScanActivity activity = controller.get();
            await(() -> fragment(activity, ScanResultFragment.class) != null);
            assertEquals(activity.getString(R.string.no_threat),
                    ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            // Turned, say: the result stays. View animations run only as drawn, as on a device;
            // else the result page replaced at once after re-creation would still play its own.
            ShadowView.setUseRealViewAnimations(true);
            controller.recreate();
            assertEquals(activity.getString(R.string.no_threat),
                    ((TextView) controller.get().findViewById(R.id.tv_title)).getText().toString());

            controller.get().onBackPressed();
            assertTrue(controller.get().isFinishing());
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals("com.vellaria.privacyguard.ui.home.HomeActivity", next.getComponent().getClassName());
        }
    }

    /**
     * A scan within five minutes of the last one replays its threats without asking the cloud; a
     * replay that is left stops there.
     */
    @Test
    public void rescanSoonAfterReplaysRecordedThreats() throws Exception {
        try (ActivityController<SimpleCloudScanActivity> first = Robolectric.buildActivity(SimpleCloudScanActivity.class).setup()) {
            SecurityScanFragment scan = fragment(first.get(), SecurityScanFragment.class);
            await(() -> scan.adapter != null);
        }
        server.stop();
        shadowOf(app.getPackageManager()).deletePackage("com.pua.app");
        try (ActivityController<SimpleCloudScanActivity> again = Robolectric.buildActivity(SimpleCloudScanActivity.class).setup()) {
            SecurityScanFragment scan = fragment(again.get(), SecurityScanFragment.class);
            await(() -> scan.adapter != null);
            assertEquals(Collections.singletonList("com.bad.app"), listed(scan));
        }
        try (ActivityController<SimpleCloudScanActivity> left = Robolectric.buildActivity(SimpleCloudScanActivity.class).setup()) {
            VirusScanViewModel model = fragment(left.get(), SecurityScanFragment.class).scanViewModel;
            await(() -> model.getProgress().getValue() != null);
            left.get().finish();
            left.pause().stop();
            Integer progress = model.getProgress().getValue();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(progress, model.getProgress().getValue());
        }
    }

    private HomeActivity tapScanCard() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnVirus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private void appOp(String op, int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, Process.myUid(), app.getPackageName(), mode);
    }

    /** The scan screen Home started, checked to carry the extra that tells its entry. */
    private static Intent started(Activity home, String entry) {
        Intent intent;
        do {
            intent = shadowOf(home).getNextStartedActivity();
        } while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(SimpleCloudScanActivity.class.getName()));
        assertTrue(intent.getBooleanExtra(entry, false));
        return intent;
    }

    private static List<String> listed(SecurityScanFragment scan) {
        List<String> names = new ArrayList<>();
        for (app.model.AppInfo info : scan.adapter.getItems()) {
            names.add(info.getPackageName());
        }
        Collections.sort(names);
        return names;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            if (type.isInstance(fragments.get(i))) {
                return type.cast(fragments.get(i));
            }
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    private void installApp(String name) throws Exception {
        File apk = new File(tmp.newFolder(name), "base.apk");
        Files.write(apk.toPath(), name.getBytes(StandardCharsets.UTF_8));
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Runs the main looper, with its clock, until the condition holds; the scan runs on threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
