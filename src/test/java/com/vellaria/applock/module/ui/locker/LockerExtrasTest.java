package com.vellaria.applock.module.ui.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.setting.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the lock screen of a protected app shows besides the lock: an ad, a promotion, a rating. */
@RunWith(RobolectricTestRunner.class)
public class LockerExtrasTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent locker = new Intent(app, AppLockerActivity.class).putExtra(AppLockerActivity.EXTRA_PACKAGE, "com.example.chat");

    @Before
    public void setUp() {
        SPUtils.getInstance(app.getPackageName()).put("key_pswd", "0125");
        PinPad.useDefaultPinTheme(app);
    }

    @After
    public void tearDown() {
        SPUtils.getInstance(app.getPackageName()).remove("key_pswd");
    }

    /**
     * The locker shows a native ad, and its promotion opens the store page of a sister app; eight
     * lockers a day show the promotion.
     */
    @Test
    public void lockerShowsNativeAdAndPromotion() throws ReflectiveOperationException {
        AppSettings.getInstance(app).resetUnlockProtectAppNum(); // rated already: no rating request
        newDay(); // the promotions other lockers showed today don't count
        try (ActivityController<AppLockerActivity> controller = Robolectric.buildActivity(AppLockerActivity.class, locker).setup()) {
            idle(Duration.ofSeconds(1));
            View ad = controller.get().findViewById(R.id.native_ad_view);
            assertEquals(View.VISIBLE, ad.getVisibility());
            assertEquals("Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());

            controller.get().findViewById(R.id.action_container).performClick();
            Intent store = shadowOf(app).getNextStartedActivity();
            assertEquals("market://details?id=com.vellaria.cleaner&referrer=utm_source%3Dprivacy_guard_lock_page", store.getDataString());
            assertEquals("com.android.vending", store.getPackage());
        }
        // Up to eight promotions a day, and again on each later day.
        for (int day = 0; day < 2; day++) {
            newDay();
            for (int i = 0; i < 9; i++) {
                try (ActivityController<AppLockerActivity> controller = Robolectric.buildActivity(AppLockerActivity.class, locker).setup()) {
                    idle(Duration.ofSeconds(1));
                    assertEquals(i < 8, controller.get().findViewById(R.id.action_container).getVisibility() == View.VISIBLE);
                }
            }
        }
    }

    /**
     * The second locker asks for a rating; turned meanwhile, it leaves no question that no button
     * closes. Once answered (feedback mail), it asks no more.
     */
    @Test
    public void secondLockerAsksForRatingOnce() {
        AppSettings.getInstance(app).setUnlockProtectAppNum(1);
        try (ActivityController<AppLockerActivity> controller = Robolectric.buildActivity(AppLockerActivity.class, locker).setup()) {
            idle(Duration.ofSeconds(1));
            controller.recreate();
            idle(Duration.ofSeconds(1));
            assertNull(ratingDialog(controller.get()));
        }
        AppSettings.getInstance(app).setUnlockProtectAppNum(1);
        try (ActivityController<AppLockerActivity> controller = Robolectric.buildActivity(AppLockerActivity.class, locker).setup()) {
            idle(Duration.ofSeconds(1));
            RatingDialog rating = ratingDialog(controller.get());
            rating.requireView().findViewById(R.id.subtitle_text).performClick();
            Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(RatingDialog.feedbackEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        }
        try (ActivityController<AppLockerActivity> controller = Robolectric.buildActivity(AppLockerActivity.class, locker).setup()) {
            idle(Duration.ofSeconds(1));
            assertNull(ratingDialog(controller.get()));
        }
    }

    /** The settings keep their own preferences: there the promotions' day began 25 hours ago. */
    private static void newDay() throws ReflectiveOperationException {
        Field prefs = AppSettings.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(AppSettings.getInstance(RuntimeEnvironment.getApplication()))).edit()
                .putLong("KEY_LOCK_PROMOTE_START_MILLIS", System.currentTimeMillis() - 25 * 3600_000L).commit();
    }

    private static RatingDialog ratingDialog(AppLockerActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RatingDialog) {
                return (RatingDialog) f;
            }
        }
        return null;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
