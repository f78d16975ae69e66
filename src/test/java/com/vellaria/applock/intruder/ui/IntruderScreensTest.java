/*
 * Robolectric tests of the intruder screen, the photo list and the detail pager over stored photo
 * records. The photo helper writes a small file under files/intruder and adds a matching record.
 * setUp empties the repository and seeds an older record and a newer one, at one and two million
 * milliseconds, which both fall on the first day of the epoch. Screens are opened from intents
 * read off Robolectric's queue of started activities. Deletions go through confirmLatestDialog,
 * and the tests then check both the repository and the files on disk.
 */
package com.vellaria.applock.intruder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.R;
import com.vellaria.applock.intruder.model.IntruderModel;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.repository.IntruderRepository_Factory;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The intruder screen, the list and the detail pager over the recorded photos.
 */
@RunWith(RobolectricTestRunner.class)
public class IntruderScreensTest {
    private Application app;
    /**
     * These seeded records are compared with what screens pass on and with what remains after a
     * delete.
     */
    private IntruderModel older;
    private IntruderModel newer;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        IntruderRepository repository = IntruderRepository_Factory.newInstance();
        // Clears records from earlier tests so each test sees just the two seeded below.
        repository.deleteAllModels();
        older = photo(repository, 1_000_000L);
        newer = photo(repository, 2_000_000L);
    }

    /**
     * From Home's card: the latest three photos, dated (and a way to all), the attempt count, the
     * switch that asks for the camera and is on once it is granted, and clearing every photo.
     */
    @Test
    public void homeScreenSetsTheCountAsksForTheCameraAndClears() throws Exception {
        // The count is brought down to 1 so that a later tap on the primary button yields 2.
        IntruderSettings settings = IntruderSettings.getInstance(app);
        while (settings.getCodeLevel() > 1) settings.decrementCodeLevel();
        // Turns the switch off and polls for up to five seconds until it reads off, so that only
        // the later camera grant can turn it on.
        settings.setSwitch(false);
        for (long end = System.currentTimeMillis() + 5000; settings.isSwitchOn() && System.currentTimeMillis() < end; ) Thread.yield();
        IntruderRepository repository = IntruderRepository_Factory.newInstance();
        // Two more records make four, more than the three the recent list shows.
        photo(repository, 3_000_000L);
        photo(repository, 4_000_000L);
        // A stored password makes Home open as for a user who has finished setup, and app lock is
        // off for the tap on the card. The finally block restores both and the lock flag.
        SPUtils.getInstance(app.getPackageName()).put("key_pswd", "1234");
        AppSettings.getInstance(app).setApplockEnabled(false);
        Intent open;
        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup()) {
            // Taps Home's intruder card and keeps the intent it starts, so the intruder screen
            // opens as Home would open it.
            home.get().findViewById(com.vellaria.applock.privacy.guard.R.id.ly_intruder).performClick();
            open = shadowOf(home.get()).getNextStartedActivity();
        } finally {
            SPUtils.getInstance(app.getPackageName()).remove("key_pswd");
            AppSettings.getInstance(app).setApplockEnabled(true);
            RuntimeFlags.lockChecked = false;
        }
        try (ActivityController<IntruderMainActivity> c =
                     Robolectric.buildActivity(IntruderMainActivity.class, open).setup()) {
            ShadowLooper.idleMainLooper();
            IntruderMainActivity activity = c.get();
            RecyclerView recent = activity.findViewById(R.id.recycler_view);
            // Four records exist, but the recent list holds three.
            assertEquals(3, recent.getAdapter().getItemCount());
            // The secondary button opens the full list.
            activity.findViewById(R.id.button_secondary).performClick();
            assertEquals(IntruderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // A photo deleted on its detail screen: the list comes again, still dated.
            recent.getChildAt(0).performClick();
            // The detail screen is built from the intent queued by tapping the first recent photo,
            // and that photo is deleted there.
            try (ActivityController<IntruderDetailActivity> detail =
                         Robolectric.buildActivity(IntruderDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup()) {
                shadowOf(detail.get()).clickMenuItem(R.id.intruder_delete);
                confirmLatestDialog();
            }
            // After 100 ms the recent list has refreshed, and its first row must still show its
            // date layout.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(View.VISIBLE, recent.getChildAt(0).findViewById(R.id.layout_date).getVisibility());

            // The tertiary button is disabled at this point. The primary button raises the count
            // from 1 to 2, which is both stored and shown in the title.
            assertFalse(activity.findViewById(R.id.button_tertiary).isEnabled());
            activity.findViewById(R.id.button_primary).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(2, settings.getCodeLevel());
            assertEquals("2", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());

            // With the switch off, tapping the logo asks for the camera. The grant is set on the
            // app and the result is replayed, which must turn the switch on and show the enabled
            // subtitle.
            activity.findViewById(R.id.image_logo).performClick();
            ShadowLooper.idleMainLooper();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            ShadowLooper.idleMainLooper();
            assertTrue(settings.observeSwitch().getValue());
            assertEquals(app.getString(R.string.intruder_enabled), ((TextView) activity.findViewById(R.id.text_subtitle)).getText().toString());

            // The first icon clears all records after confirmation, and the seeded files go with
            // them.
            activity.findViewById(R.id.image_icon1).performClick();
            confirmLatestDialog();
            assertTrue(IntruderRepository_Factory.newInstance().getModels().getValue().isEmpty());
            assertFalse(new File(older.photoFilePath).exists());
        } finally {
            // The switch is stored on the shared singleton, so it is turned off again whatever the
            // outcome.
            settings.setSwitch(false);
        }
    }

    /** The list puts a date header before each day's photos; a photo opens the detail, clear empties it all. */
    @Test
    public void listShowsADateHeaderBeforeEachDaysPhotos() {
        try (ActivityController<IntruderListActivity> c =
                     Robolectric.buildActivity(IntruderListActivity.class).setup()) {
            // Drains the looper so the list receives the repository's records.
            ShadowLooper.idleMainLooper();
            RecyclerView list = c.get().findViewById(R.id.recycler_view);
            // Both photos are from 1 January 1970: one header, two photos, newest first.
            assertEquals(3, list.getAdapter().getItemCount());
            // A 1080 by 1920 measure and layout creates view holders, without which
            // findViewHolderForAdapterPosition finds nothing.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Position 0 is the header and 1 the newer photo, so position 2 is the older one.
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
            Intent detail = shadowOf(c.get()).getNextStartedActivity();
            // The detail receives the tapped record in KEY_MODEL, equal to the seeded one.
            assertEquals(older, detail.getParcelableExtra("KEY_MODEL"));

            // image_start clears every record after confirmation, and the list screen then
            // finishes.
            c.get().findViewById(R.id.image_start).performClick();
            confirmLatestDialog();
            assertTrue(IntruderRepository_Factory.newInstance().getModels().getValue().isEmpty());
            assertTrue(c.get().isFinishing());
        }
    }

    /** The pager holds every photo and opens on the one chosen; delete removes its file and record. */
    @Test
    public void detailDeletesThePhotoShownAndItsRecord() {
        // The detail is opened on the older record.
        Intent intent = new Intent(app, IntruderDetailActivity.class).putExtra("KEY_MODEL", older);
        try (ActivityController<IntruderDetailActivity> c =
                     Robolectric.buildActivity(IntruderDetailActivity.class, intent).setup()) {
            ShadowLooper.idleMainLooper();
            ViewPager pager = c.get().findViewById(R.id.pager);
            // There are two pages, and the older record sits on page 1, so the pager also puts the
            // newer one first.
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            shadowOf(c.get()).clickMenuItem(R.id.intruder_delete);
            confirmLatestDialog();
            List<IntruderModel> left = IntruderRepository_Factory.newInstance().getModels().getValue();
            assertEquals(1, left.size());
            assertEquals(newer, left.get(0));
            // Only the shown photo's file is deleted; the other's file stays.
            assertFalse(new File(older.photoFilePath).exists());
            assertTrue(new File(newer.photoFilePath).exists());
        }
    }

    /**
     * Drains the looper so the dialog shows, presses its positive button, then drains again so the
     * posted delete finishes. The latest dialog must be an appcompat AlertDialog, or the cast
     * fails.
     */
    private static void confirmLatestDialog() {
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Writes three bytes to files/intruder/img_<date>.jpg, creating the folder if needed, and
     * records the file under this app's package. For example, date 1000000 gives img_1000000.jpg.
     */
    private IntruderModel photo(IntruderRepository repository, long date) throws Exception {
        File file = new File(app.getFilesDir(), "intruder/img_" + date + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        IntruderModel model = new IntruderModel(app.getPackageName(), date, file.getPath());
        repository.addModel(model);
        return model;
    }
}
