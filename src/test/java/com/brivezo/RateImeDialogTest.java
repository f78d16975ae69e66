package com.brivezo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateImeDialogTest {
    private final StringBuilder calls = new StringBuilder();

    /** Touching a star picks it: 1 to 4 offer feedback, 5 the store. */
    @Test
    public void touchedStarPicksRatingAndButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RateImeDialog dialog = RateImeDialog.create(activity, new RateImeDialog.RateListener() {
            public void onRateNowClicked() { calls.append("no-feedback "); }
            public void onSubmitRating(int rating) { calls.append("feedback:").append(rating).append(' '); }
            public void onCloseClicked() { calls.append("close "); }
            public void onLaterClicked() { calls.append("later "); }
            public void onNeverClicked() { calls.append("store "); }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        touch(dialog, R.id.star_slot_3);
        assertEquals(activity.getString(R.string.rate_title_3), ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        dialog.findViewById(R.id.submit_button).performClick();

        touch(dialog, R.id.star_slot_5);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.feedback_panel).getVisibility());
        dialog.findViewById(R.id.never_button).performClick();
        assertEquals("feedback:3 store ", calls.toString());
    }

    private static void touch(RateImeDialog dialog, int slotId) {
        View slot = dialog.findViewById(slotId);
        float x = (slot.getLeft() + slot.getRight()) / 2f;
        long now = SystemClock.uptimeMillis();
        dialog.findViewById(R.id.stars_container)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
    }
}
