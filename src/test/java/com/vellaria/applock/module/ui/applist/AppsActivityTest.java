package com.vellaria.applock.module.ui.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.model.AppSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {

    /** The list shows locked apps under one header and the rest under another; taps toggle. */
    @SuppressWarnings("unchecked")
    @Test
    public void tappingAppsLocksAndUnlocksThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.chat", "Chat");
        install(app, "com.example.maps", "Maps");
        SPUtils prefs = SPUtils.getInstance(app.getPackageName());
        prefs.put("KEY_PROTECT_APPLIST", new HashSet<>(Collections.singleton("com.example.maps")));

        try (ActivityController<AppsActivity> controller = Robolectric.buildActivity(AppsActivity.class).setup()) {
            RecyclerView list = controller.get().findViewById(R.id.list_view);
            for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 4; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            List<AppSection> rows = ((BaseQuickAdapter<AppSection, ?>) list.getAdapter()).getData();
            assertEquals(app.getString(R.string.applist_locked_header), rows.get(0).header);
            assertEquals("Maps", rows.get(1).t.getAppName());
            assertEquals(app.getString(R.string.applist_unlocked_header), rows.get(2).header);
            assertEquals("Chat", rows.get(3).t.getAppName());
            assertEquals(View.GONE, controller.get().findViewById(R.id.list_loading_indicator).getVisibility());

            click(list, 3);
            click(list, 1);
            Set<String> locked = prefs.getStringSet("KEY_PROTECT_APPLIST");
            assertTrue(locked.contains("com.example.chat"));
            assertFalse(locked.contains("com.example.maps"));
            assertTrue(rows.get(3).isSelected());
        }
    }

    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void install(Application app, String packageName, String label) {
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
