/*
 * Tests walk through the notes screens as real activities: Home unlocked by PIN, the note list,
 * the editor and the trash. openNotesFromHome types the PIN and follows the notes card. writeNote
 * and openNote reach the editor through follow, which passes the started intent through a Parcel
 * and builds the activity from it. row and holder lay out a RecyclerView at a fixed size, so a
 * row's view holder exists and can be clicked. contents reads the adapter's data in list order.
 * Storage runs off the main thread, so every check after a write goes through waitUntil, which
 * sleeps and runs the main looper in turns until the condition holds or about 10 s pass.
 */
package com.vellaria.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.notepad.model.NotepadModel;
import com.vellaria.notepad.ui.adapter.NotepadItemAdapter;
import com.vellaria.notepad.ui.edit.NotepadDetailActivity;
import com.vellaria.notepad.ui.edit.NotepadShareDialog;
import com.vellaria.notepad.ui.main.NotepadMainActivity;
import com.vellaria.notepad.ui.main.NotepadOptionsDialogFragment;
import com.vellaria.notepad.ui.main.NotepadTrashActivity;
import com.vellaria.privacyguard.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The notes jobs as a user reaches them: Home's notes card, the note list, the editor with its
 * action sheet, and the trash with its options sheet, all on the app's own Room database.
 */
@RunWith(RobolectricTestRunner.class)
public class NotepadJobsTest {

    /**
     * Set in setUp and shared by the helpers and tearDown.
     */
    private Application app;
    private SPUtils prefs;

    /**
     * Home (not the first-run guide) shows once a password is set, behind its locker (PIN pad:
     * Robolectric can't idle a blinking pattern).
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = SPUtils.getInstance(app.getPackageName());
        prefs.put("key_pswd", "1234");
        AppSettings.getInstance(app).setApplockEnabled(true);
        // With lockChecked reset, Home shows its locker, which openNotesFromHome unlocks with the
        // stored PIN "1234".
        RuntimeFlags.lockChecked = false;
        PinPad.useDefaultPinTheme(app);
    }

    /**
     * Removes the password and resets lockChecked. App lock stays on, as setUp set it.
     */
    @After
    public void tearDown() {
        prefs.remove("key_pswd");
        RuntimeFlags.lockChecked = false;
    }

    /** A new note gets its text and colour; reopened, it shows that colour and an edit replaces it. */
    @Test
    public void writeColourNoteAndEditIt() {
        try (ActivityController<NotepadMainActivity> main = openNotesFromHome()) {
            // Colour position 2 in the editor's selector is expected to give R.color.bg_3.
            writeNote(main.get(), "Shop\nmilk", 2);
            int colour = ContextCompat.getColor(app, R.color.bg_3);
            View card = row(main.get(), "Shop\nmilk").itemView;
            // The card's title is the text's first line: "Shop" from "Shop\nmilk".
            assertEquals("Shop", ((TextView) card.findViewById(R.id.txt_title)).getText().toString());
            assertEquals(colour, ((CardView) card.findViewById(R.id.cv_notepad)).getCardBackgroundColor().getDefaultColor());

            try (ActivityController<NotepadDetailActivity> detail = openNote(main.get(), "Shop\nmilk")) {
                assertEquals(colour, ((ColorDrawable) detail.get().findViewById(R.id.ly_editor).getBackground()).getColor());
                ((EditText) detail.get().findViewById(R.id.edit_notepad_content)).setText("Shop\nbread");
                detail.get().onBackPressed();
            }
            // Going back saves the edit, and the list ends with only the edited text, so the edit
            // replaced the note instead of adding one.
            waitUntil(() -> contents(main.get()).equals(List.of("Shop\nbread")));
            assertEquals(colour, list(main.get()).getItem(0).getBgColor());
        }
    }

    /**
     * Trashed notes leave the list; in the trash one is restored (it comes back), one deleted for
     * good, and emptying the trash removes only what is in it.
     */
    @Test
    public void trashRestoreDeleteAndEmptyTrash() {
        try (ActivityController<NotepadMainActivity> main = openNotesFromHome()) {
            for (String text : new String[]{"keep", "a", "b", "c"}) {
                // A colour of -1 skips the colour picker.
                writeNote(main.get(), text, -1);
            }
            for (String text : new String[]{"a", "b", "c"}) {
                try (ActivityController<NotepadDetailActivity> detail = openNote(main.get(), text)) {
                    sheetClick(detail.get(), R.id.btn_delete_text);
                    assertTrue(detail.get().isFinishing());
                }
                // The loop waits for each note to leave the list before the next is opened, so row
                // indexes come from the current data.
                waitUntil(() -> !contents(main.get()).contains(text));
            }
            assertEquals(List.of("keep"), contents(main.get()));

            main.get().findViewById(R.id.btn_recycle_bin).performClick();
            try (ActivityController<NotepadTrashActivity> trash = follow(main.get(), NotepadTrashActivity.class)) {
                // The trash list loads asynchronously, so its three notes are waited for.
                waitUntil(() -> contents(trash.get()).size() == 3);
                trashOption(trash.get(), "a", R.id.btn_restore);
                // Restoring "a" must take it out of the trash and back into the main list. Both
                // lists are sorted, because their order is not checked.
                waitUntil(() -> sorted(contents(trash.get())).equals(List.of("b", "c"))
                        && sorted(contents(main.get())).equals(List.of("a", "keep")));
                trashOption(trash.get(), "b", R.id.btn_delete);
                waitUntil(() -> contents(trash.get()).equals(List.of("c")));

                trash.get().findViewById(R.id.btn_delete_all).performClick();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                waitUntil(() -> contents(trash.get()).isEmpty());
                assertEquals(View.GONE, trash.get().findViewById(R.id.btn_delete_all).getVisibility());
            }
            // Emptying the trash must leave the main list as it was.
            assertEquals(List.of("a", "keep"), sorted(contents(main.get())));
        }
    }

    /** The note's sheet copies its text, mails it (mailto:) and shares it as plain text. */
    @Test
    public void copyEmailAndShareNote() {
        try (ActivityController<NotepadMainActivity> main = openNotesFromHome()) {
            writeNote(main.get(), "Shop\nmilk", -1);
            try (ActivityController<NotepadDetailActivity> detail = openNote(main.get(), "Shop\nmilk")) {
                sheetClick(detail.get(), R.id.btn_copy_text);
                ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
                assertEquals("Shop\nmilk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

                sheetClick(detail.get(), R.id.btn_send_text);
                Intent mail = shadowOf(detail.get()).getNextStartedActivity();
                assertEquals(Intent.ACTION_SENDTO, mail.getAction());
                assertEquals("mailto:", mail.getDataString());
                assertEquals("Shop\nmilk", mail.getStringExtra(Intent.EXTRA_TEXT));

                sheetClick(detail.get(), R.id.btn_share_text);
                Intent share = shadowOf(detail.get()).getNextStartedActivity();
                assertEquals(Intent.ACTION_SEND, share.getAction());
                assertEquals("text/plain", share.getType());
                assertEquals("Shop\nmilk", share.getStringExtra(Intent.EXTRA_TEXT));
                // Copying, mailing and sharing all leave the editor open, unlike delete.
                assertFalse(detail.get().isFinishing());
            }
        }
    }

    /** An empty editor stores nothing: a new note left blank, or a note whose text was cleared. */
    @Test
    public void emptyEditorStoresNothing() {
        try (ActivityController<NotepadMainActivity> main = openNotesFromHome()) {
            main.get().findViewById(R.id.float_edit).performClick();
            try (ActivityController<NotepadDetailActivity> detail = follow(main.get(), NotepadDetailActivity.class)) {
                // A new note left blank adds nothing to the list.
                detail.get().onBackPressed();
            }
            writeNote(main.get(), "keep", -1);
            try (ActivityController<NotepadDetailActivity> detail = openNote(main.get(), "keep")) {
                ((EditText) detail.get().findViewById(R.id.edit_notepad_content)).setText("");
                detail.get().onBackPressed();
            }
            // Writing "next" and waiting for it gives storage time to act on the earlier back
            // presses before the list is checked.
            writeNote(main.get(), "next", -1);
            assertEquals(List.of("keep", "next"), sorted(contents(main.get())));
        }
    }

    /** Home behind its locker: the PIN, then the notes card. */
    private ActivityController<NotepadMainActivity> openNotesFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The PIN is typed into the locker fragment in lock_container. Once it is accepted, that
        // fragment is gone.
        PinPad.type(home.getSupportFragmentManager().findFragmentById(R.id.lock_container).requireView(), "1234");
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.lock_container));
        home.findViewById(R.id.btnNote).performClick();
        return follow(home, NotepadMainActivity.class);
    }

    /** FAB, type, optionally pick a colour, back; returns once the list shows the note. */
    private void writeNote(NotepadMainActivity main, String text, int colour) {
        main.findViewById(R.id.float_edit).performClick();
        try (ActivityController<NotepadDetailActivity> detail = follow(main, NotepadDetailActivity.class)) {
            ((EditText) detail.get().findViewById(R.id.edit_notepad_content)).setText(text);
            if (colour >= 0) {
                detail.get().findViewById(R.id.btn_color).performClick();
                // holder lays out the colour selector so the item at that position exists and can
                // be tapped.
                holder(detail.get().findViewById(R.id.recycler_view_bg_selector), colour)
                        .itemView.findViewById(R.id.im_color).performClick();
            }
            detail.get().onBackPressed();
        }
        waitUntil(() -> contents(main).contains(text));
    }

    /**
     * Taps the first row whose text equals the given text and builds the editor it starts.
     */
    private ActivityController<NotepadDetailActivity> openNote(NotepadMainActivity main, String text) {
        row(main, text).itemView.performClick();
        return follow(main, NotepadDetailActivity.class);
    }

    /**
     * Tapping a trash row opens a NotepadOptionsDialogFragment. It is found through the nested
     * fragment search, and then the given button is tapped.
     */
    private void trashOption(NotepadTrashActivity trash, String text, int button) {
        row(trash, text).itemView.performClick();
        idle();
        sheet(trash.getSupportFragmentManager(), NotepadOptionsDialogFragment.class).requireView().findViewById(button).performClick();
        idle();
    }

    /** Opens the editor's action sheet and clicks one of its buttons. */
    private void sheetClick(FragmentActivity detail, int button) {
        detail.findViewById(R.id.btn_more).performClick();
        idle();
        sheet(detail.getSupportFragmentManager(), NotepadShareDialog.class).requireView().findViewById(button).performClick();
        idle();
    }

    /**
     * Searches depth first through the fragment managers, nested child managers included, and
     * returns the first added fragment of the type. A fragment of the type that is not added is
     * searched into instead. Returns null if there is no match.
     */
    private static Fragment sheet(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = type.isInstance(f) && f.isAdded() ? f : sheet(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Starts the activity the last click asked for, its intent parcelled as between processes. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Fails at once if the last click started a different activity, or null if it started
        // none.
        assertEquals(type.getName(), started.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        // The read position must go back to 0 before the Intent is rebuilt from the parcel.
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Extras that hold the app's own classes are read with the activity's class loader.
        intent.setExtrasClassLoader(type.getClassLoader());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    private static NotepadItemAdapter list(Activity activity) {
        return (NotepadItemAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
    }

    /**
     * Returns a new list of note contents in the adapter's order, so callers may sort it.
     */
    private static List<String> contents(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (NotepadModel note : list(activity).getData()) {
            texts.add(note.getContent());
        }
        return texts;
    }

    /**
     * A null comparator sorts by natural String order. The list passed in is sorted in place and
     * returned.
     */
    private static List<String> sorted(List<String> texts) {
        texts.sort(null);
        return texts;
    }

    private static RecyclerView.ViewHolder row(Activity activity, String text) {
        idle();
        // indexOf gives -1 when the text is absent, and holder then fails with "no row -1".
        return holder(activity.findViewById(R.id.recycler_view), contents(activity).indexOf(text));
    }

    private static RecyclerView.ViewHolder holder(RecyclerView view, int position) {
        // Measuring and laying out the list at exactly 1000×2000 binds the visible rows. A row
        // outside that height has no holder, and the assertion fails.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder;
    }

    private static void idle() {
        // A 200 ms run of the main looper, used after each click and between polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Room and the repository write on their own threads: poll, idling the main looper, for 10 s. */
    private static void waitUntil(BooleanSupplier condition) {
        // Up to 500 rounds of a 20 ms sleep and a 200 ms idle. The condition is checked before
        // each round, and a final assertion reports whether it ever held. An interrupt ends the
        // wait as an AssertionError.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
