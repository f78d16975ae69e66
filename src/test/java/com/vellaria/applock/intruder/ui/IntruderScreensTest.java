package com.vellaria.applock.intruder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.R;
import com.vellaria.applock.intruder.model.IntruderModel;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.repository.IntruderRepository_Factory;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * C21: the intruder screen, the list and the detail pager over the recorded photos.
 */
@RunWith(RobolectricTestRunner.class)
public class IntruderScreensTest {
    private Application app;
    private IntruderModel older;
    private IntruderModel newer;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        IntruderRepository repository = IntruderRepository_Factory.newInstance();
        repository.deleteAllModels();
        older = photo(repository, 1_000_000L);
        newer = photo(repository, 2_000_000L);
    }

    @Test
    public void homeScreenSetsTheCountAsksForTheCameraAndClears() {
        IntruderSettings settings = IntruderSettings.getInstance(app);
        while (settings.getCodeLevel() > 1) settings.decrementCodeLevel();
        settings.setSwitch(false);
        while (settings.isSwitchOn()) Thread.yield();
        try (ActivityController<IntruderMainActivity> c =
                     Robolectric.buildActivity(IntruderMainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            IntruderMainActivity activity = c.get();
            RecyclerView recent = activity.findViewById(R.id.recycler_view);
            assertEquals(2, recent.getAdapter().getItemCount());

            assertFalse(activity.findViewById(R.id.button_tertiary).isEnabled());
            activity.findViewById(R.id.button_primary).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(2, settings.getCodeLevel());
            assertEquals("2", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());

            activity.findViewById(R.id.image_logo).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

            activity.findViewById(R.id.image_icon1).performClick();
            confirmLatestDialog();
            assertTrue(IntruderRepository_Factory.newInstance().getModels().getValue().isEmpty());
            assertFalse(new File(older.photoFilePath).exists());
        }
    }

    @Test
    public void listShowsADateHeaderBeforeEachDaysPhotos() {
        try (ActivityController<IntruderListActivity> c =
                     Robolectric.buildActivity(IntruderListActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            RecyclerView list = c.get().findViewById(R.id.recycler_view);
            // Both photos are from 1 January 1970: one header, two photos.
            assertEquals(3, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void detailDeletesThePhotoShownAndItsRecord() {
        Intent intent = new Intent(app, IntruderDetailActivity.class).putExtra("KEY_MODEL", older);
        try (ActivityController<IntruderDetailActivity> c =
                     Robolectric.buildActivity(IntruderDetailActivity.class, intent).setup()) {
            ShadowLooper.idleMainLooper();
            shadowOf(c.get()).clickMenuItem(R.id.intruder_delete);
            confirmLatestDialog();
            List<IntruderModel> left = IntruderRepository_Factory.newInstance().getModels().getValue();
            assertEquals(1, left.size());
            assertEquals(newer, left.get(0));
            assertFalse(new File(older.photoFilePath).exists());
            assertTrue(new File(newer.photoFilePath).exists());
        }
    }

    private static void confirmLatestDialog() {
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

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
