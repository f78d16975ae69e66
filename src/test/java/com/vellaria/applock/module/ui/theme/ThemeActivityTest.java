/*
 * Tests ThemeActivity's pager of theme lists, the preview that applies a theme, and the theme
 * guide on Home. ThemeViewModel is used to see which theme is selected and which are unlocked.
 * openPreview picks a pager page, lays out that page's RecyclerView at a fixed size so the wanted
 * row exists, and taps it. applyInPreview then taps the preview fragment and runs the looper 2 s
 * ahead. setUp and tearDown write and remove shared SPUtils keys, so every test starts in pattern
 * mode with the default pattern theme. The remote-theme test writes a zip under the app's files
 * directory, then opens AppLockerActivity to check that the unpacked images are drawn.
 */
package com.vellaria.applock.module.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.model.LockerPinTheme;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.applock.module.ui.locker.SetPasswordActivity;
import com.vellaria.commonutils.GsonUtils;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.home.ThemeGuideDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The SPUtils store named after the package, which the app itself reads. setUp and tearDown
     * write their keys here.
     */
    private final SPUtils prefs = SPUtils.getInstance(app.getPackageName());

    /** Pattern locking with the default theme, no theme unlocked; Home (not the guide) without the in-app gate. */
    @Before
    public void setUp() {
        // tearDown does not remove KEY_DOWNLOADED_THEMES. Clearing it here stops themes unlocked
        // by one test from counting as unlocked in the next.
        prefs.remove("KEY_DOWNLOADED_THEMES");
        prefs.put("KEY_LOCK_MODE", 1);
        // The current theme is stored as its JSON form from GsonUtils.
        prefs.put("KEY_CURRENT_THEME", GsonUtils.toJson(LockerThemeRepository.DEFAULT_PATTERN_THEME));
        prefs.put("key_pswd", "1234");
        AppSettings.getInstance(app).setApplockEnabled(false);
    }

    /**
     * Undoes setUp, except for the downloaded-theme list, which setUp clears. App lock goes back
     * on and lockChecked is reset for later tests.
     */
    @After
    public void tearDown() {
        prefs.remove("key_pswd");
        prefs.remove("KEY_LOCK_MODE");
        prefs.remove("KEY_CURRENT_THEME");
        AppSettings.getInstance(app).setApplockEnabled(true);
        RuntimeFlags.lockChecked = false;
    }

    /**
     * From Home's card: a pattern theme is unlocked and applied at once; a PIN theme goes to
     * SetPasswordActivity, and becomes the theme once the new PIN is set.
     */
    @Test
    public void builtInThemesApply() {
        Intent open;
        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup()) {
            home.get().findViewById(com.vellaria.applock.privacy.guard.R.id.btnThemes).performClick();
            open = shadowOf(home.get()).getNextStartedActivity();
        }
        // ThemeActivity is built from the intent Home's theme card started.
        try (ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class, open).setup()) {
            ThemeActivity activity = controller.get();
            ThemeViewModel viewModel = new ViewModelProvider(activity).get(ThemeViewModel.class);
            // There are two pages: page 0 holds the pattern themes used below, and page 1 holds
            // the PIN themes.
            assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());

            // setUp unlocked nothing, so the theme at position 2 must still be locked before it is
            // applied.
            LockerTheme picked = openPreview(activity, 0, 2);
            assertFalse(viewModel.isThemeUnlocked(picked));
            applyInPreview(activity);
            assertEquals(picked, viewModel.getSelectedTheme());
            assertTrue(viewModel.isThemeUnlocked(picked));
            // After a pattern theme is applied, the preview fragment leaves content_container.
            assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.content_container));

            // Applying a PIN theme in pattern mode starts SetPasswordActivity and keeps the
            // previous theme selected for now.
            LockerTheme pin = openPreview(activity, 1, 0);
            applyInPreview(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(picked, viewModel.getSelectedTheme());
            try (ActivityController<SetPasswordActivity> set = Robolectric.buildActivity(SetPasswordActivity.class, next).setup()) {
                ShadowLooper.idleMainLooper();
                // The same PIN is typed twice. Only after that, and after the SetPasswordActivity
                // controller is closed, does the PIN theme become the selection.
                PinPad.type(set.get().findViewById(R.id.frame_content), "4321");
                PinPad.type(set.get().findViewById(R.id.frame_content), "4321");
            }
            assertTrue(pin instanceof LockerPinTheme);
            assertEquals(pin, viewModel.getSelectedTheme());
        }
    }

    /**
     * The remote theme of Remote Config is downloaded from Storage: missing there, the download
     * fails and the theme stays locked; once there, it is unpacked under files and applied, and the
     * lock screen draws its dots.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the theme's images as a device does
    public void remoteThemeDownloadsAndUnpacks() throws Exception {
        try (ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class).setup()) {
            ThemeActivity activity = controller.get();
            ThemeViewModel viewModel = new ViewModelProvider(activity).get(ThemeViewModel.class);
            // Position 8 of the pattern page holds the remote theme, whose id is 101.
            LockerTheme remote = openPreview(activity, 0, 8);
            assertEquals(101, remote.getId());
            // The download reads this file under the app's files directory. Deleting it makes the
            // first apply fail.
            File zip = new File(activity.getFilesDir(), "firebase-storage/theme/remote/pattern/101/source.zip");
            zip.delete();
            applyInPreview(activity);
            assertEquals(app.getString(R.string.msg_download_failed), ShadowToast.getTextOfLatestToast());
            assertFalse(viewModel.isThemeUnlocked(remote));

            // bg.png holds 20 KiB of zero bytes. The two node images are real 16×16 PNGs, which
            // the lock screen must decode under native graphics.
            zip.getParentFile().mkdirs();
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                out.putNextEntry(new ZipEntry("bg.png"));
                out.write(new byte[20 * 1024]);
                out.closeEntry();
                for (String dot : new String[]{"node_normal.png", "node_active.png"}) {
                    out.putNextEntry(new ZipEntry(dot));
                    Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.closeEntry();
                }
            }
            applyInPreview(activity);
            // The zip is unpacked to files/theme/remote/pattern/101, and only then is the theme
            // unlocked and selected.
            assertTrue(new File(activity.getFilesDir(), "theme/remote/pattern/101/bg.png").exists());
            assertTrue(viewModel.isThemeUnlocked(remote));
            assertEquals(remote, viewModel.getSelectedTheme());
        }
        // The lock screen draws the theme's nine dots from the unpacked files. Its text blinks
        // without end: frames then come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        // The lock screen is opened for another app's package, passed in EXTRA_PACKAGE.
        Intent guard = new Intent(app, AppLockerActivity.class).putExtra(AppLockerActivity.EXTRA_PACKAGE, "com.example.chat");
        try (ActivityController<AppLockerActivity> locker = Robolectric.buildActivity(AppLockerActivity.class, guard).setup()) {
            // With the choreographer paused, moving the clock 1 s is what delivers frames to the
            // lock screen.
            idle(Duration.ofSeconds(1));
            ViewGroup grid = locker.get().findViewById(R.id.lock_view);
            // The cast fails unless every dot's background is a BitmapDrawable, and a null bitmap
            // fails the check.
            assertEquals(9, grid.getChildCount());
            for (int i = 0; i < 9; i++) {
                assertNotNull(((BitmapDrawable) grid.getChildAt(i).getBackground()).getBitmap());
            }
        }
    }

    /** With the permissions granted, Home offers the theme guide once; its button opens the themes. */
    @Test
    public void themeGuideShowsOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Removing key_has_show_theme_guide makes the guide eligible again. Nothing removes it
        // between the two Home launches below, so the second launch must show no guide.
        prefs.remove("key_has_show_theme_guide");
        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            DialogFragment guide = themeGuide(home.get());
            guide.requireView().findViewById(com.vellaria.applock.privacy.guard.R.id.btn_ok).performClick();
            assertEquals(ThemeActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        }
        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            assertNull(themeGuide(home.get()));
        }
    }

    /**
     * Returns the first ThemeGuideDialog among the activity's top-level fragments, or null if none
     * is there.
     */
    private static DialogFragment themeGuide(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThemeGuideDialog) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /**
     * Setting the page and idling for zero time runs the tasks due now, which attaches the page's
     * fragment. FragmentPagerAdapter tags it "android:switcher:<pager id>:<page>", and its root
     * view is the RecyclerView. Laying the list out 1080×20000 binds every row up to the wanted
     * position, so its view holder is not null. The theme is read from the adapter before the
     * click.
     */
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

    /**
     * The preview fragment's root view acts as the apply button. The 2 s idle lets delayed work
     * after the tap finish, such as the download and unpacking.
     */
    private static void applyInPreview(FragmentActivity activity) {
        activity.getSupportFragmentManager().findFragmentById(R.id.content_container).requireView().performClick();
        idle(Duration.ofSeconds(2));
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
