/*
 * Bottom sheet of actions on one note: move to trash, copy, send by email, share as plain text, or
 * close. The note arrives as a parcelable fragment argument in onCreate. The view model is taken
 * from the activity in onActivityCreated, so it is the same NotepadViewModel the editor uses.
 * Copy, email, share and close dismiss only the sheet, while trash finishes the whole activity.
 */
package com.vellaria.notepad.ui.edit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.basemodule.ui.BaseBottomSheetFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.basemodule.ui.InjectableFragment;
import clipboard.ClipboardUtils;
import com.vellaria.commonutils.FragmentScopedValue;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.notepad.R;
import com.vellaria.notepad.databinding.DialogEditActionBinding;
import com.vellaria.notepad.model.NotepadModel;

import javax.inject.Inject;

public class NotepadShareDialog extends BaseBottomSheetFragment implements InjectableFragment {
    /**
     * Set in onCreateView and read by every listener wired up in onViewCreated.
     */
    private FragmentScopedValue<DialogEditActionBinding> binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NotepadViewModel viewModel;

    private NotepadModel notepad;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses the activity as owner, so trash goes through the editor's view model instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NotepadViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notepad = (NotepadModel) FragmentArgs.getParcelableArg(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentScopedValue<>(this, DialogEditActionBinding.inflateViewWithRoot(inflater, container, false));
        return binding.getValue().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.getValue().btnDeleteText.setOnClickListener(this::onDeleteClick);
        binding.getValue().btnCopyText.setOnClickListener(this::onCopyClick);
        binding.getValue().btnSendText.setOnClickListener(this::onEmailClick);
        binding.getValue().btnShareText.setOnClickListener(this::onShareClick);
        binding.getValue().btnClose.setOnClickListener(this::onCancelClick);
    }


    private void moveToTrashAndFinish() {
        // moveToTrash ignores a null note, but the activity still finishes afterwards.
        viewModel.moveToTrash(notepad);

        // finish() does not go through onBackPressed, so the editor's saveNote is not run on this
        // path.
        getActivity().finish();
    }

    private void onDeleteClick(View view) {
        MainThreadUtils.runSafely(this::moveToTrashAndFinish);
    }

    private void onCopyClick(View view) {
        // Without a note nothing is copied and no toast appears, but the sheet still closes.
        if (notepad != null) {
            ClipboardUtils.copyText(getContext(), notepad.getContent());
            Toast.makeText(getContext(), R.string.copy_success, Toast.LENGTH_SHORT).show();
        }

        // dismissAllowingStateLoss closes the sheet even after state has been saved, and the
        // dismissal may then be lost on restore.
        dismissAllowingStateLoss();
    }

    private void onEmailClick(View view) {
        shareByEmail();

        dismissAllowingStateLoss();
    }

    private void onShareClick(View view) {
        shareText();

        dismissAllowingStateLoss();
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void shareByEmail() {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // SENDTO with a bare mailto: URI targets email apps and sets no recipient; the note
            // text goes in EXTRA_TEXT as the body.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_TEXT, notepad.getContent());

            startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    private void shareText() {
        try {
            String body = notepad.getContent();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            // ACTION_SEND with text/plain can go to any app that accepts shared text, and no
            // chooser is wrapped around the intent.
            intent.setType("text/plain");

            startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
