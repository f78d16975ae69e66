/*
 * Edits one note's text and background colour. onCreate takes the note from the fragment arguments
 * or, when there is none, makes a new one dated now. The view then fills the editor, keeps a live
 * character count and shows the creation time. Background choices come from the activity-scoped
 * NotepadViewModel: its list feeds the colour panel adapter, and the note's current background
 * tints the editor. Typing writes into the same NotepadModel object, and a back press passes that
 * object to viewModel.delete.
 */
package com.vellaria.notepad.ui.edit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaria.basemodule.ui.BackPressHandler;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.commonutils.TimeUtils;
import com.vellaria.notepad.R;
import com.vellaria.notepad.databinding.FragmentNotepadDetailBinding;
import com.vellaria.notepad.model.NoteBackground;
import com.vellaria.notepad.model.NotepadModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotepadEditFragment extends BaseViewModelFragment<FragmentNotepadDetailBinding, NotepadViewModel> implements BackPressHandler {

    /**
     * Last colour picked in the panel. It stays null until the user picks one, and in that case
     * saveNote leaves the note's background id as it was.
     */
    private NoteBackground selectedType;
    /**
     * True only when no note argument was given and the note was created in onCreate.
     */
    private boolean isNewNote;
    private NotepadModel notepad;
    private ColorAdapter colorAdapter = new ColorAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notepad_detail;
    }

    @Override
    protected Object getViewModelOwner() {
        // Uses the activity as owner, so this fragment shares one NotepadViewModel with
        // NotepadShareDialog, which also scopes to the activity.
        return getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.getTypes().observe(this, this::updateColorList);
        // Runs after onCreate has set notepad, so the lookup uses the real or newly made note. The
        // note is captured once, so a later colour pick does not re-run this mapping.
        viewModel.getBackgroundTypeLive(notepad).observe(this, this::onBackgroundChanged);
    }

    @Override
    public boolean onBackPressed() {
        saveNote();
        // saveNote runs on every back press, before the handler's caller acts on the returned
        // value.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notepad = (NotepadModel) FragmentArgs.getParcelableArg(this);
        // With no argument, the creation and modified dates are set from the same Date, so both
        // start at the same moment.
        if (notepad == null) {
            isNewNote = true;
            Date date = new Date();
            notepad = new NotepadModel(date);
            notepad.setModifiedDate(date);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the soft keyboard every time the fragment pauses.
        KeyboardUtils.hideSoftInput(binding.editNotepadContent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();

        binding.viewBgSelector.setOnClickListener(this::onColorPanelCloseClick);
        binding.btnColor.setOnClickListener(this::onColorButtonClick);
        binding.btnMore.setOnClickListener(this::onMoreClick);

        colorAdapter.setOnItemChildClickListener(this::onItemChildClick);

        // The watcher is attached before setText below, so loading an existing note fires
        // onTextChanged, which updates the count and the note content.
        addTextWatcher();
        updateCreateTime();

        if (isNewNote()) {
            // New notes get focus and the keyboard; existing notes open with their text and no
            // keyboard.
            scheduleShowKeyboard();
        } else {
            binding.editNotepadContent.setText(notepad.getContent());
        }

        // Needed for new notes, where no setText happens but the count must still show 0.
        updateWordCount(binding.editNotepadContent.getText());
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for a position out of range, and then only the
        // panel closes.
        selectedType = colorAdapter.getItem(position);
        if (selectedType != null) {
            if (notepad != null) {
                // The note takes the new id at once; saveNote writes selectedType's id again when
                // saving.
                notepad.setBackgroundId(selectedType.id);
            }

            colorAdapter.updateSelected(selectedType);
            binding.lyEditor.setBackgroundColor(selectedType.color);
        }

        hideColorPanel();
    }


    private void showKeyboard() {
        if (binding != null) {
            KeyboardUtils.showSoftInput(binding.editNotepadContent);
        }
    }

    private void addTextWatcher() {
        // Only onTextChanged does any work, so the count and the note content follow every
        // keystroke.
        binding.editNotepadContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateWordCount(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void saveNote() {
        // Nothing is written when the editor is empty. A blank new note is never passed on, and
        // clearing an existing note to nothing makes no write call.
        if (binding == null ||
                binding.editNotepadContent.getText() == null ||
                StringUtils.isEmpty(binding.editNotepadContent.getText().toString())) {
            return;
        }

        if (selectedType != null) {
            notepad.setBackgroundId(selectedType.id);
        }

        Date date = new Date();
        notepad.setModifiedDate(date);

        // The note goes to NotepadViewModel.delete, which forwards it to NotepadRepository.update.
        viewModel.delete(notepad);

    }

    private void setupToolbar() {
        // Failures are printed and ignored, leaving the screen without a support action bar.
        try {
            binding.toolbar.setTitle("");

            getAppActivity().setSupportActionBar(binding.toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void showColorPanel() {
        binding.viewBgSelector.setVisibility(View.VISIBLE);
        // The adapter is attached when the panel first opens and kept for later openings.
        if (binding.recyclerViewBgSelector.getAdapter() == null) {
            binding.recyclerViewBgSelector.setAdapter(colorAdapter);
        }
    }

    private void showOptionsDialog() {
        KeyboardUtils.hideSoftInput(binding.editNotepadContent);
        // Passes the current note, whose content already holds the text typed so far, because
        // updateWordCount writes it on each change.
        FragmentArgs.showDialogFragmentWithParcelable(NotepadShareDialog.class,
                getFragmentManager(),
                null,
                notepad);
    }

    private void scheduleShowKeyboard() {
        // Clears focus from the holder, then posts showKeyboard with a delay of 100. showKeyboard
        // checks binding again because the view may be gone before the delayed call runs.
        binding.focusHolder.clearFocus();
        MainThreadUtils.postOnMainDelayed(this::showKeyboard, 100L);
    }

    private void updateWordCount(CharSequence s) {
        if (binding == null) {
            return;
        }
        int length = 0;
        if (s != null) {
            // Length counts UTF-16 chars, so a character outside the Basic Multilingual Plane
            // counts as 2. For example, "ab😀" shows 4.
            length = s.toString().length();

            // Edits reach the model here, and saveNote relies on the content already being set.
            notepad.setContent(s.toString());
        }
        binding.txtNumber.setText(String.valueOf(length));
    }

    private void updateCreateTime() {
        SimpleDateFormat dateFormat24h = new SimpleDateFormat("M/d/yy HH:mm", Locale.getDefault());
        SimpleDateFormat dateFormat12h = new SimpleDateFormat("M/d/yy h:mm a", Locale.getDefault());

        // The fallback to now applies only when notepad is null. onCreate sets notepad on both of
        // its paths, so the note's createDate is what gets shown.
        long createTime = System.currentTimeMillis();
        if (notepad != null) {
            createTime = notepad.createDate.getTime();
        }

        Date date = new Date(createTime);

        if (TimeUtils.isToday(date)) {
            binding.txtTime.setText(String.format("%s %s", getString(R.string.time_today), TimeUtils.formatTime(getContext(), createTime)));
        } else if(DateUtils.isToday(createTime + DateUtils.DAY_IN_MILLIS)) {
            binding.txtTime.setText(String.format("%s %s", DateUtils.getRelativeTimeSpanString(createTime, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS), TimeUtils.formatTime(getContext(), createTime)));
        } else {
            // The formats are built fresh on each call, with the same patterns the list adapter
            // uses.
            binding.txtTime.setText(TimeUtils.is12HourFormat(getContext()) ? dateFormat12h.format(date) : dateFormat24h.format(date));
        }
    }

    private void hideColorPanel() {
        binding.viewBgSelector.setVisibility(View.GONE);
    }

    private boolean isNewNote() {
        return isNewNote;
    }

    private void updateColorList(List<NoteBackground> types) {
        colorAdapter.setNewData(types);
    }

    /**
     * Runs on each emission of getBackgroundTypeLive: it tints the editor and marks the same
     * swatch selected in the panel.
     */
    private void onBackgroundChanged(NoteBackground type) {
        binding.lyEditor.setBackgroundColor(type.color);
        colorAdapter.updateSelected(type);
    }

    private void onColorPanelCloseClick(View view) {
        hideColorPanel();
    }

    private void onColorButtonClick(View view) {
        showColorPanel();
    }

    private void onMoreClick(View view) {
        showOptionsDialog();
    }

    static class ColorAdapter extends BaseQuickAdapter<NoteBackground, BaseViewHolder> {

        /**
         * -1 matches no background id (the repository uses 0 to 5), so nothing shows as selected
         * until updateSelected is called.
         */
        private int selectedBackgroundId = -1;

        ColorAdapter () {
            super(R.layout.item_background_selector, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, NoteBackground item) {
            helper.setImageResource(R.id.im_color, item.preImageRes);
            // A resource of 0 clears the background, so only the selected swatch carries the
            // highlight shape.
            helper.setBackgroundRes(R.id.im_color, selectedBackgroundId == item.id ? R.drawable.shape_color_selected : 0);

            // Registers the swatch for the item-child click listener, which is how a pick reaches
            // onItemChildClick.
            helper.addOnClickListener(R.id.im_color);
        }

        void updateSelected(NoteBackground backgroundType) {
            if (backgroundType == null) {
                return;
            }

            // Redraws only on a change, so picking the colour that is already selected skips
            // notifyDataSetChanged.
            if (selectedBackgroundId != backgroundType.id) {
                selectedBackgroundId = backgroundType.id;

                notifyDataSetChanged();
            }
        }
    }
}
