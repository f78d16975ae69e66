/*
 * Opens the rating dialog twice from one SettingActivity and checks where each star choice leads.
 * Three stars and submit_button start an Intent that wraps an ACTION_SEND mail addressed to
 * RateDialog.FEEDBACK_EMAIL. Five stars and never_button open RateDialog.MARKET_URL in the
 * com.android.vending package. Each star is chosen by a single touch-down on stars_container, at
 * the horizontal centre of the star's slot.
 */
package com.vellaria.applock.module.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivezo.R;
import com.vellaria.applock.module.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    /** Rating from Settings: 1 to 4 stars lead to the feedback mail, 5 stars to the store. */
    @Test
    public void lowRatingMailsFeedbackFiveStarsOpenTheStore() {
        try (ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup()) {
            FragmentActivity activity = controller.get();
            Dialog dialog = openRateDialog(activity);
            touchStar(dialog, R.id.star_slot_3);
            dialog.findViewById(R.id.submit_button).performClick();
            Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertEquals(RateDialog.FEEDBACK_EMAIL, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

            dialog = openRateDialog(activity);
            touchStar(dialog, R.id.star_slot_5);
            dialog.findViewById(R.id.never_button).performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(RateDialog.MARKET_URL, store.getDataString());
            assertEquals("com.android.vending", store.getPackage());
        }
    }

    private static Dialog openRateDialog(FragmentActivity activity) {
        // caption_label comes from the module's R; the dialog's own ids come from com.brivezo.R.
        activity.findViewById(com.vellaria.applock.module.R.id.caption_label).performClick();
        // Idling attaches the dialog fragment before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = null;
        // Keeps the last RateDialog found, and returns null if none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RateDialog) {
                dialog = ((RateDialog) f).getDialog();
            }
        }
        return dialog;
    }

    private static void touchStar(Dialog dialog, int slotId) {
        View slot = dialog.findViewById(slotId);
        // Only x picks the star; y is fixed at 10 px inside the container. No ACTION_UP follows,
        // so the choice is made on the down event alone.
        float x = (slot.getLeft() + slot.getRight()) / 2f;
        long now = SystemClock.uptimeMillis();
        dialog.findViewById(R.id.stars_container)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
    }
}
