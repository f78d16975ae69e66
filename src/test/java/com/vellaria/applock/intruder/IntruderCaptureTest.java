/*
 * Robolectric tests that enter wrong PINs on the lockers and check the intruder photos that
 * result. The JpegCamera shadow gives takePicture a real JPEG, and setUp registers a front-facing
 * camera at id 0 for the capture to open. No device creates the camera preview, so takePreview
 * finds the SurfaceView the capture added and calls each surfaceCreated callback itself.
 * awaitModels then polls the repository until the expected number of records exists.
 * IntruderSettings is a singleton shared by every test, so each test sets the switch and code
 * level before it relies on them.
 */
package com.vellaria.applock.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.intruder.model.IntruderModel;
import com.vellaria.applock.intruder.repository.IntruderRepository_Factory;
import com.vellaria.applock.module.repository.AppLockRepositoryFactory;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Wrong entries on a lock screen photograph the intruder with the front camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IntruderCaptureTest.JpegCamera.class)
public class IntruderCaptureTest {
    private Application app;
    private IntruderSettings settings;

    @Before
    public void setUp() {
        // setUp empties the repository so that awaitModels counts records from zero in each test.
        app = RuntimeEnvironment.getApplication();
        settings = IntruderSettings.getInstance(app);
        IntruderRepository_Factory.newInstance().deleteAllModels();
        // Without a CameraInfo the shadow reports no camera, so a front-facing one is registered
        // at id 0 for the capture code to find.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    /**
     * The stored password and the static RuntimeFlags fields outlive a test, so both are reset to
     * the unlocked-free starting state.
     */
    @After
    public void tearDown() {
        SPUtils.getInstance(app.getPackageName()).remove("key_pswd");
        RuntimeFlags.lockChecked = false;
        RuntimeFlags.lockerShowing = false;
    }

    /**
     * The third wrong PIN on either locker, the in-app one and the one over a guarded app, saves a
     * photo of the intruder under files/intruder, recorded with the app that was guarded.
     */
    @Test
    public void thirdWrongPinOnEitherLockerSavesAPhotoOfTheIntruder() throws Exception {
        // Turns capture on at the third wrong attempt; each loop below types exactly three wrong
        // PINs.
        setSwitch(true);
        setCodeLevel(3);
        // The locker's text blinks without end: frames then come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        // With 1234 as the PIN, every 0000 typed below counts as a wrong entry.
        AppLockRepositoryFactory.newInstance(app).setPassword("1234");
        PinPad.useDefaultPinTheme(app);
        // Marks the session as not yet unlocked, so the intruder screen shows its locker fragment.
        RuntimeFlags.lockChecked = false;
        try (ActivityController<IntruderMainActivity> c =
                     Robolectric.buildActivity(IntruderMainActivity.class).setup()) {
            // Advances the clock by a fixed 100 ms rather than idling until the queue is empty,
            // since the endless blink would keep posting work.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            LockerFragment locker = (LockerFragment) c.get().getSupportFragmentManager().findFragmentByTag("password");
            // The third 0000 reaches code level 3, which starts the capture.
            for (int i = 0; i < 3; i++) {
                PinPad.type(locker.requireView(), "0000");
            }
            // The capture only goes on to take the picture once its preview surface exists, and
            // takePreview creates that surface.
            takePreview(c.get());
            // The save completes after the looper has run, so awaitModels polls for one record,
            // for up to ten seconds.
            List<IntruderModel> saved = awaitModels(1);
            // A locker shown inside the app records the app's own package as the guarded one.
            assertEquals(app.getPackageName(), saved.get(0).packageName);
            File photo = new File(saved.get(0).photoFilePath);
            assertTrue(photo.length() > 0);
            assertEquals(new File(app.getFilesDir(), "intruder"), photo.getParentFile());
        }

        // A first photo on a fresh counter (the intruder screen above stored 0) brings Home's tip.
        SPUtils.getInstance("APP_INTRUDER_SP").remove("KEY_INTR_NEW_TAKE_NUM");
        // The guarded package goes in as EXTRA_PACKAGE, and the second record must carry it.
        Intent guard = new Intent(app, AppLockerActivity.class).putExtra(AppLockerActivity.EXTRA_PACKAGE, "com.example.chat");
        try (ActivityController<AppLockerActivity> c = Robolectric.buildActivity(AppLockerActivity.class, guard).setup()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View locker = c.get().getSupportFragmentManager().findFragmentById(com.vellaria.applock.module.R.id.fragment_container).requireView();
            for (int i = 0; i < 3; i++) {
                PinPad.type(locker, "0000");
            }
            takePreview(c.get());
            // The new record is the second of two and names the guarded app, not this app.
            assertEquals("com.example.chat", awaitModels(2).get(1).packageName);
        }
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            // After the counter was cleared above, the new photo counts as a first one, so Home
            // shows its intruder tip.
            assertTrue(c.get().findViewById(com.vellaria.applock.module.R.id.view_instruder_tip).isShown());
        }
    }

    /** The device creates the camera preview's surface; here the test does it for the shadow. */
    private static void takePreview(Activity activity) {
        // Lets the capture add its SurfaceView to the window before the search for it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        SurfaceView surface = findSurface(activity.getWindow().getDecorView());
        // Calls surfaceCreated on every callback registered on the fake holder, as a device does
        // once the surface is ready.
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(surface.getHolder());
        }
        // Gives the camera 300 ms of clock to take the picture and pass the JPEG on for saving.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** With the switch off nothing is taken; with it on, the camera opens at the set count, not before. */
    @Test
    public void capturesOnlyWhenOnAndOnlyAtTheSetCount() {
        // The plain Activity has no SurfaceView of its own, so any SurfaceView found in its window
        // came from a presenter.
        try (ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup()) {
            View decor = c.get().getWindow().getDecorView();
            // Switch off at level 2: two wrong attempts must add no preview surface.
            setSwitch(false);
            setCodeLevel(2);
            IntruderCapturePresenter off = presenterOn(c.get());
            off.onWrongAttempt();
            off.onWrongAttempt();
            ShadowLooper.idleMainLooper();
            assertNull(findSurface(decor));

            setSwitch(true);
            IntruderCapturePresenter on = presenterOn(c.get());
            // Switch on at level 2: the first wrong attempt adds no surface and the second one
            // does.
            on.onWrongAttempt();
            ShadowLooper.idleMainLooper();
            assertNull(findSurface(decor));
            on.onWrongAttempt();
            ShadowLooper.idleMainLooper();
            assertTrue(findSurface(decor) != null);
        }
    }

    /**
     * Builds a presenter on the shared settings and a new repository, names a guarded package, and
     * attaches the activity whose window will hold the preview.
     */
    private IntruderCapturePresenter presenterOn(Activity activity) {
        IntruderCapturePresenter presenter =
                new IntruderCapturePresenter(app, settings, IntruderRepository_Factory.newInstance());
        presenter.setFileName("com.example.guarded");
        presenter.attachActivity(activity);
        return presenter;
    }

    /**
     * Waits up to five seconds for isSwitchOn to read back the new value; if it never does, the
     * test goes on and its later asserts decide.
     */
    private void setSwitch(boolean on) {
        settings.setSwitch(on);
        long end = System.currentTimeMillis() + 5000;
        while (settings.isSwitchOn() != on && System.currentTimeMillis() < end) {
            Thread.yield();
        }
    }

    /**
     * Steps the level one at a time toward the target, e.g. from 1 to 3 by incrementing twice, or
     * from 5 to 3 by decrementing twice.
     */
    private void setCodeLevel(int level) {
        while (settings.getCodeLevel() < level) settings.incrementCodeLevel();
        while (settings.getCodeLevel() > level) settings.decrementCodeLevel();
    }

    /**
     * Each round sleeps 20 ms, drains the main looper so posted updates land, and rereads the
     * current list. The loop stops at count records or after ten seconds, and the assert fails
     * unless exactly count records exist.
     */
    private static List<IntruderModel> awaitModels(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        List<IntruderModel> models;
        do {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            models = IntruderRepository_Factory.newInstance().getModels().getValue();
        } while (models.size() < count && System.currentTimeMillis() < end);
        assertEquals(count, models.size());
        return models;
    }

    /** A device's camera: the picture it hands over is a real JPEG. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * The real Camera this shadow backs is handed back to the callback, as a device would.
         */
        @RealObject
        private Camera camera;

        /**
         * Skips the shutter and raw callbacks and passes a black 48 by 64 JPEG, encoded by
         * ImageIO, straight to the jpeg callback on the calling thread.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "jpg", out);
            } catch (IOException e) {
                // An encoding failure breaks the test setup, so it is rethrown unchecked.
                throw new AssertionError(e);
            }
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    /**
     * Searches depth-first in child order and returns the first SurfaceView, or null if the tree
     * has none.
     */
    private static SurfaceView findSurface(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = findSurface(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
