/*
 * A bottom sheet acting on one trashed note, with restore, delete and close buttons. onCreate
 * reads the note from the fragment's parcelable argument, and onCreateView inflates the layout
 * into a fragment-scoped binding. onViewCreated wires the buttons, and onActivityCreated fetches
 * the NotepadViewModel keyed on the hosting activity with the injected factory. Every button ends
 * by dismissing the sheet.
 */
package com.vellaria.notepad.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.basemodule.ui.BaseBottomSheetFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.basemodule.ui.InjectableFragment;
import com.vellaria.commonutils.FragmentScopedValue;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.notepad.databinding.DialogTrashActionBinding;
import com.vellaria.notepad.model.NotepadModel;

import javax.inject.Inject;

public class NotepadOptionsDialogFragment extends BaseBottomSheetFragment implements InjectableFragment {

    /**
     * Wrapped in a FragmentScopedValue tied to this fragment and always read through getValue.
     */
    private FragmentScopedValue<DialogTrashActionBinding> binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NotepadViewModel viewModel;

    private NotepadModel notepadModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keyed on the activity, so this sheet shares the view model instance with anything else
        // that asks the same activity for it.
        viewModel = ViewModelProviders.of(getActivity(), this.viewModelFactory).get(NotepadViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when no parcelable argument was given; both restore and delete tolerate a null
        // note.
        notepadModel = (NotepadModel) FragmentArgs.getParcelableArg(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedValue<>(this, DialogTrashActionBinding.inflateViewWithRoot(inflater, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getValue().btnRestore.setOnClickListener(this::onRestoreClick);
        binding.getValue().btnDelete.setOnClickListener(this::onDeleteClick);
        binding.getValue().btnClose.setOnClickListener(this::onCancelClick);
    }

    private void onRestoreClick(View view) {
        MainThreadUtils.runSafely(this::restoreNote);
    }

    private void restoreNote() {
        viewModel.restoreNote(notepadModel);
        // Allowing state loss keeps the dismiss from throwing if the click lands after the host
        // has saved its state. NotepadViewModel.restoreNote ignores a null note, so the sheet
        // still closes.
        dismissAllowingStateLoss();
    }

    private void onDeleteClick(View view) {
        if (notepadModel != null) {
            viewModel.deleteNote(notepadModel);
        }
        // The sheet closes whether or not a note was present.
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }
}
