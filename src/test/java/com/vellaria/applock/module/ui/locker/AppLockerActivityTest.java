/*
 * Robolectric tests of AppLockerActivity opened for CHAT: its header and menu with the PIN theme,
 * wrong and right patterns on the pattern theme with intruder capture on, and fingerprint unlock.
 * setUp stores password 1235 and a security answer and turns fingerprint off. tearDown removes
 * these along with the intruder keys and restores the PIN theme. open builds the locker with the
 * package extra and idles once, so its startup work has run before a test looks at it. draw and
 * hasSurface serve the pattern test.
 */
package com.vellaria.applock.module.ui.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.commonutils.GsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppLockerActivityTest {

    private static final String CHAT = "com.example.chat";

    private Application app;
    private SPUtils prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = SPUtils.getInstance(app.getPackageName());
        // "1235" serves as the PIN and, read as cells 1-2-3-5, as the pattern that opens the
        // locker in the pattern test.
        prefs.put("key_pswd", "1235");
        prefs.put("key_security_answer", "blue");
        AppSettings.getInstance(app).setFingerprint(false);
    }

    @After
    public void tearDown() {
        prefs.remove("key_pswd");
        prefs.remove("key_security_answer");
        prefs.remove("INTR_SWITCH");
        prefs.remove("INTR_CODE_ENTRY");
        AppSettings.getInstance(app).setFingerprint(false);
        PinPad.useDefaultPinTheme(app);
    }

    /**
     * The locker shows the locked app's icon and name, the clock and the PIN pad; its menu offers
     * the forgotten password and the purchase.
     */
    @Test
    public void lockerShowsTheAppTheClockAndTheMenu() throws Exception {
        // On the PIN theme the locker's inner fragment is LockerPinFragment, as asserted below.
        PinPad.useDefaultPinTheme(app);
        PackageInfo chat = new PackageInfo();
        chat.packageName = CHAT;
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = CHAT;
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).installPackage(chat);
        try (ActivityController<AppLockerActivity> controller = open()) {
            AppLockerActivity activity = controller.get();
            TextView name = activity.findViewById(R.id.headline);
            ImageView icon = activity.findViewById(R.id.icon_three);
            // The app's name and icon arrive after setup, so this polls up to 100 rounds of 20 ms.
            for (int i = 0; i < 100 && (name.getText().length() == 0 || icon.getDrawable() == null); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("Chat", name.getText().toString());
            assertNotNull(icon.getDrawable());
            // The price view holds a clock reading such as 9:05 or 12:30.
            assertTrue(((TextView) activity.findViewById(R.id.price)).getText().toString().matches("\\d{1,2}:\\d\\d"));
            // The PIN pad is a child fragment in frame_content, inside the fragment in
            // fragment_container.
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                    .getChildFragmentManager().findFragmentById(R.id.frame_content) instanceof LockerPinFragment);

            // icon_four opens the popup. Item 1 is the purchase and item 0 the forgotten password,
            // which starts SecurityQuestionActivity with KEY_MODE 2.
            activity.findViewById(R.id.icon_four).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals(app.getString(R.string.lock_menu_remove_ads), menu.getMenu().getItem(1).getTitle().toString());
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
            Intent question = shadowOf(activity).getNextStartedActivity();
            assertEquals(SecurityQuestionActivity.class.getName(), question.getComponent().getClassName());
            assertEquals(2, question.getIntExtra("KEY_MODE", 0));
        }
    }

    /**
     * On a pattern theme a wrong pattern is refused and reaches the intruder capture (set to the
     * first miss); the right pattern closes the locker.
     */
    @Test
    public void patternLockerRefusesAWrongPatternAndOpensForTheRightOne() {
        // The pattern hint blinks without end: frames then come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        // Mode 1 with the default pattern theme puts a Lock9View on the locker.
        prefs.put("KEY_LOCK_MODE", 1);
        prefs.put("KEY_CURRENT_THEME", GsonUtils.toJson(LockerThemeRepository.DEFAULT_PATTERN_THEME));
        // Intruder capture is on and set to act on the first wrong entry.
        prefs.put("INTR_SWITCH", true);
        prefs.put("INTR_CODE_ENTRY", 1);
        try (ActivityController<AppLockerActivity> controller = open()) {
            // A fixed 100 ms idle is used instead of idling until empty, since the hint keeps
            // scheduling frames.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Lock9View pattern = controller.get().findViewById(R.id.lock_view);

            // 1-4-7-8 is wrong: the locker stays open, shows E2, and a SurfaceView appears in its
            // window.
            draw(pattern, 1, 4, 7, 8);
            assertFalse(controller.get().isFinishing());
            assertEquals(app.getString(R.string.E2),
                    ((TextView) controller.get().findViewById(R.id.advertiser)).getText().toString());
            assertTrue(hasSurface(controller.get().getWindow().getDecorView()));

            // 1-2-3-5 matches the stored "1235" and the locker finishes.
            draw(pattern, 1, 2, 3, 5);
            assertTrue(controller.get().isFinishing());
        }
    }

    /** With fingerprint unlock on, a finger that does not match is refused and a matching one opens. */
    @Test
    public void fingerprintUnlocksTheLocker() {
        PinPad.useDefaultPinTheme(app);
        // Hardware detected and one enrolled fingerprint are set before setFingerprint, so the
        // locker can listen for a finger when it opens.
        ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        AppSettings.getInstance(app).setFingerprint(true);
        try (ActivityController<AppLockerActivity> controller = open()) {
            // A failed match leaves the locker open; a success finishes it.
            reader.authenticationFails();
            ShadowLooper.idleMainLooper();
            assertFalse(controller.get().isFinishing());
            reader.authenticationSucceeds();
            ShadowLooper.idleMainLooper();
            assertTrue(controller.get().isFinishing());
        }
    }

    private ActivityController<AppLockerActivity> open() {
        Intent intent = new Intent(app, AppLockerActivity.class).putExtra(AppLockerActivity.EXTRA_PACKAGE, CHAT);
        // setup takes the activity through create, start and resume; the idle then runs what those
        // posted.
        ActivityController<AppLockerActivity> controller = Robolectric.buildActivity(AppLockerActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Drags a finger over the given cells (1 to 9, in rows) and lifts it. */
    private static void draw(Lock9View view, int... cells) {
        // Cell n is child n-1, and each event lands at the centre of its child. For cells 1,4,7,8
        // that is DOWN on child 0, then MOVE over children 3, 6 and 7, down the left column and
        // into the bottom middle cell. UP is sent at 0,0, and the 50 ms idle lets the locker
        // handle the finished pattern.
        int action = MotionEvent.ACTION_DOWN;
        for (int cell : cells) {
            View target = view.getChildAt(cell - 1);
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    (target.getLeft() + target.getRight()) / 2f, (target.getTop() + target.getBottom()) / 2f, 0));
            action = MotionEvent.ACTION_MOVE;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private static boolean hasSurface(View view) {
        // Searches the view tree depth-first and returns at the first SurfaceView found.
        if (view instanceof SurfaceView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasSurface(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
