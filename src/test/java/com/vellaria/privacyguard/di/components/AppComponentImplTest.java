package com.vellaria.privacyguard.di.components;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.repository.AppLockRepositoryFactory;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.privatealbum.model.PrivateVideoModel;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The component as App builds it at start: every activity of the manifest opens with its injected
 * fields and its fragments' view models set, and AppLockService starts injected.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentImplTest {

    @Test
    public void everyManifestActivityOpensInjected() throws Exception {
        AppLockRepository repository = AppLockRepositoryFactory.newInstance(RuntimeEnvironment.getApplication());
        // A new user has no password yet.
        repository.setPassword("");
        openEveryActivity();
        // With a password set, each screen behind the password gate also hosts the locker
        // fragment, which gets the intruder handler.
        repository.setPassword("1234");
        openEveryActivity();
        // SPUtils keeps its store across tests, so no password is left for the tests after this.
        repository.setPassword("");
    }

    private static void openEveryActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The browsers are reached from an album, which starts them with the hidden media to show.
        Map<String, Intent> launches = new HashMap<>();
        Activity album = Robolectric.buildActivity(Activity.class).create().get();
        PhotoBrowserActivity.start(album, Collections.singletonList(new PrivatePhotoModel("a.jpg", "/sdcard/a.jpg",
                "/data/a.jpg", 1L, "/sdcard", 1L, "Camera", "image/jpeg", 1L, 10, 10, 1L)), 0);
        launches.put(PhotoBrowserActivity.class.getName(), shadowOf(album).getNextStartedActivity());
        VideoBrowserActivity.start(album, new PrivateVideoModel("b.mp4", "/sdcard/b.mp4", "/data/b.mp4", 1L,
                "/sdcard", 1L, "Camera", "video/mp4", 1L, "10x10", 1L));
        launches.put(VideoBrowserActivity.class.getName(), shadowOf(album).getNextStartedActivity());
        for (ActivityInfo info : activities) {
            if (info.targetActivity != null) {
                continue; // an alias: its target opens under its own name
            }
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Intent launch = launches.containsKey(info.name) ? launches.get(info.name) : new Intent(app, type);
            // Each screen is opened afresh, so a screen behind the gate asks for the password.
            RuntimeFlags.lockChecked = false;
            // Not made visible: the main looper is never idled, so endless view animations (the
            // lockers' blinking hints) cannot keep Robolectric's frame loop running.
            Activity activity = Robolectric.buildActivity(type, launch).create().start().postCreate(null).resume().get();
            assertInjected(activity);
            if (activity instanceof FragmentActivity) {
                assertFragmentsInjected(((FragmentActivity) activity).getSupportFragmentManager());
            }
        }
    }

    // Checks the fragments and, under each, its child fragments (the lockers' pin and pattern pads).
    private static void assertFragmentsInjected(FragmentManager fragments) throws Exception {
        fragments.executePendingTransactions();
        for (Fragment fragment : fragments.getFragments()) {
            assertInjected(fragment);
            if (fragment instanceof BaseViewModelFragment) {
                assertNotNull(fragment + " view model", field(BaseViewModelFragment.class, "viewModel").get(fragment));
            }
            if (fragment.getHost() != null) {
                assertFragmentsInjected(fragment.getChildFragmentManager());
            }
        }
    }

    @Test
    public void appLockServiceStartsInjected() throws Exception {
        AppLockService service = Robolectric.buildService(AppLockService.class).create().startCommand(0, 1).get();
        assertNotNull(field(AppLockService.class, "settings").get(service));
        assertNotNull(field(AppLockService.class, "lockRepository").get(service));
    }

    private static void assertInjected(Object target) throws IllegalAccessException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field f : type.getDeclaredFields()) {
                if (f.isAnnotationPresent(Inject.class)) {
                    f.setAccessible(true);
                    assertNotNull(target.getClass().getSimpleName() + "." + f.getName(), f.get(target));
                }
            }
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
