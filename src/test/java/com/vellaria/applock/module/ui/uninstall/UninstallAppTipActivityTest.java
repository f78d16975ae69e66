/*
 * A single Robolectric test of UninstallAppTipActivity. It starts the screen through its static
 * start helper, rotates it, then walks it from the first button row through the timed cleaning to
 * the result row, and closes it.
 */
package com.vellaria.applock.module.ui.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellaria.applock.module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UninstallAppTipActivityTest {

    /**
     * The tip names the removed app, also after a rotation; cleaning plays through to the result,
     * the close icon leaves.
     */
    @Test
    public void cleanPlaysToTheResultAndCloseFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        // start is called with the application as context, and the intent it starts is read back
        // from the application's shadow.
        UninstallAppTipActivity.start(app, "Chat", "/sdcard/Chat", 2048);
        Intent intent = shadowOf(app).getNextStartedActivity();
        try (ActivityController<UninstallAppTipActivity> controller = Robolectric.buildActivity(UninstallAppTipActivity.class, intent).setup()) {
            controller.recreate(); // a rotation
            UninstallAppTipActivity activity = controller.get();
            assertTrue(((TextView) activity.findViewById(R.id.message_text)).getText().toString().startsWith("Chat left"));

            ViewGroup buttons = activity.findViewById(R.id.first_button_container);
            // The second child of the first button row is the clean button. The second row shows
            // as soon as it is tapped.
            buttons.getChildAt(1).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.second_button_container).getVisibility());
            // Moving the clock 3 s lets the timed cleaning finish: the third row is hidden and the
            // fourth, the result, is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.GONE, activity.findViewById(R.id.third_button_container).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.fourth_button_container).getVisibility());

            ((ViewGroup) activity.findViewById(R.id.dialog_title).getParent()).getChildAt(1).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
