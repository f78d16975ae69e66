package com.vellaria.privacyguard.di.components;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.basemodule.ui.BaseViewModelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * The component as App builds it at start: every activity of the manifest opens with its injected
 * fields and its fragments' view models set, and AppLockService starts injected.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentImplTest {

    @Test
    public void everyManifestActivityOpensInjected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup()) {
                ShadowLooper.idleMainLooper();
                Activity activity = controller.get();
                assertInjected(activity);
                if (activity instanceof FragmentActivity) {
                    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                        assertInjected(fragment);
                        if (fragment instanceof BaseViewModelFragment) {
                            assertNotNull(fragment + " view model", field(BaseViewModelFragment.class, "viewModel").get(fragment));
                        }
                    }
                }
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
