package com.vellaria.applock.module.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vellaria.applock.module.R;
import com.vellaria.applock.module.model.LockerPinTheme;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.ui.locker.SetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    /** A theme of the type in use is applied at once; one of the other type goes to SetPasswordActivity. */
    @Test
    public void builtInThemesApply() {
        try (ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class).setup()) {
            ThemeActivity activity = controller.get();
            ThemeViewModel viewModel = new ViewModelProvider(activity).get(ThemeViewModel.class);
            int samePage = viewModel.getSelectedTheme() instanceof LockerPinTheme ? 1 : 0;
            assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());

            LockerTheme picked = openPreview(activity, samePage, viewModel.getSelectedTheme().getId() % 1000 == 2 ? 3 : 2);
            applyInPreview(activity);
            assertEquals(picked, viewModel.getSelectedTheme());
            assertTrue(viewModel.isThemeUnlocked(picked));
            assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.content_container));

            LockerTheme other = openPreview(activity, 1 - samePage, 1);
            applyInPreview(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(other, next.getParcelableExtra("KEY_THEME"));
        }
    }

    /** The remote theme of Remote Config is downloaded from Storage, unpacked under files and applied. */
    @Test
    public void remoteThemeDownloadsAndUnpacks() throws Exception {
        try (ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class).setup()) {
            ThemeActivity activity = controller.get();
            File zip = new File(activity.getFilesDir(), "firebase-storage/theme/remote/pattern/101/source.zip");
            zip.getParentFile().mkdirs();
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                out.putNextEntry(new ZipEntry("bg.png"));
                out.write(new byte[20 * 1024]);
                out.closeEntry();
            }
            ThemeViewModel viewModel = new ViewModelProvider(activity).get(ThemeViewModel.class);
            LockerTheme remote = openPreview(activity, 0, 8);
            assertEquals(101, remote.getId());
            applyInPreview(activity);
            assertTrue(new File(activity.getFilesDir(), "theme/remote/pattern/101/bg.png").exists());
            assertTrue(viewModel.isThemeUnlocked(remote));
        }
    }

    private static LockerTheme openPreview(FragmentActivity activity, int page, int position) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
        idle(Duration.ZERO);
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = (RecyclerView) tabs.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).requireView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        LockerTheme theme = ((ThemesAdapter) list.getAdapter()).getItem(position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(Duration.ZERO);
        return theme;
    }

    private static void applyInPreview(FragmentActivity activity) {
        activity.getSupportFragmentManager().findFragmentById(R.id.content_container).requireView().performClick();
        idle(Duration.ofSeconds(2));
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
