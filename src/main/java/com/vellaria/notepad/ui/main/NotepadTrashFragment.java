/*
 * Shows notes of type 1 from NotepadViewModel and lets the user act on one note or empty all of
 * them. onViewCreated builds the adapter and its click listener, then onActivityCreated subscribes
 * to the trash LiveData and wires the delete-all button. Tapping a note opens
 * NotepadOptionsDialogFragment with that note as its argument. Delete-all first asks for
 * confirmation in an AlertDialog, then hands every row the adapter holds to the view model.
 */
package com.vellaria.notepad.ui.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.notepad.R;
import com.vellaria.notepad.databinding.ActivityNotesBinding;
import com.vellaria.notepad.model.NotepadModel;
import com.vellaria.notepad.ui.adapter.NotepadItemAdapter;

import java.util.List;

public class NotepadTrashFragment extends BaseViewModelFragment<ActivityNotesBinding, NotepadViewModel> {

    /**
     * Holds the latest trash list, and onConfirmEmpty reads its data, so the rows passed on are
     * the ones last shown.
     */
    private NotepadItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With the fragment as owner, updates arrive only while it is started and stop once it is
        // destroyed.
        viewModel.getTrashNotes().observe(this, this::showNotes);
        binding.btnDeleteAll.setOnClickListener(this::onEmptyClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            getAppActivity().setSupportActionBar(binding.toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new NotepadItemAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
    }

    private void showNotes(List<NotepadModel> notepads) {
        // A null or empty list hides the delete-all button, so an empty trash offers nothing to
        // confirm, and shows the empty panel instead.
        adapter.setNewData(notepads);
        if (notepads == null || notepads.isEmpty()) {
            binding.btnDeleteAll.setVisibility(View.GONE);
            binding.linNoNote.setVisibility(View.VISIBLE);
        } else {
            binding.btnDeleteAll.setVisibility(View.VISIBLE);
            binding.linNoNote.setVisibility(View.GONE);
        }
    }

    private void onEmptyClick(View view) {
        showEmptyTrashDialog();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The note is looked up through the field at the clicked position, not through the
        // callback's adapter parameter.
        NotepadModel notepadModel = this.adapter.getItem(position);
        showOptions(notepadModel);
    }

    private void onConfirmEmpty(DialogInterface dialog, int which) {
        // The data is read when the user confirms, so if the list changed while the dialog was
        // open, the newer rows are the ones passed.
        viewModel.deleteNotes(adapter.getData());
    }

    /**
     * Static because it needs only the dialog; cancelling closes it without touching any notes.
     */
    private static void onCancelEmpty(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void showEmptyTrashDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.empty_trash_warning)
                .setPositiveButton(R.string.delete, this::onConfirmEmpty)
                .setNegativeButton(android.R.string.cancel, NotepadTrashFragment::onCancelEmpty)
                .show();
        // getButton returns the buttons only once the dialog is shown, so the colours are set
        // after show rather than on the builder.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
    }

    private void showOptions(NotepadModel notepadModel) {
        // Shown on the child fragment manager with a null tag. The note travels as the dialog's
        // parcelable argument and is read back in its onCreate.
        FragmentArgs.showDialogFragmentWithParcelable(NotepadOptionsDialogFragment.class, getChildFragmentManager(), null, notepadModel);
    }
}
