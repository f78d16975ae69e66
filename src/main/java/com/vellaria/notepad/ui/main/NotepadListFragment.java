/*
 * Shows notes of type 0 from a NotepadViewModel shared with the hosting activity in a
 * RecyclerView, with an empty-state panel when the list is null or empty. onViewCreated builds the
 * adapter and wires item and recycle-bin clicks. onActivityCreated, which runs after it,
 * subscribes to the LiveData and wires the add button, so the adapter exists before the first list
 * arrives. Tapping an item opens NotepadDetailActivity with that note, the add button opens it
 * with null, and the recycle-bin button opens NotepadTrashActivity.
 */
package com.vellaria.notepad.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.notepad.R;
import com.vellaria.notepad.databinding.FragmentNotepadListBinding;
import com.vellaria.notepad.model.NotepadModel;
import com.vellaria.notepad.ui.adapter.NotepadItemAdapter;
import com.vellaria.notepad.ui.edit.NotepadDetailActivity;

import java.util.List;

public class NotepadListFragment extends BaseViewModelFragment<FragmentNotepadListBinding, NotepadViewModel> {

    /**
     * Created in onViewCreated; showLists and onItemClick depend on it being set before the
     * observer or a click fires.
     */
    private NotepadItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notepad_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is the lifecycle owner, and each emission replaces the adapter contents
        // wholesale through showLists.
        viewModel.getNotes().observe(this, this::showLists);
        binding.floatEdit.setOnClickListener(this::onAddClick);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A failure setting the toolbar as action bar is printed and swallowed, so the list below
        // is still built.
        try {
            getAppActivity().setSupportActionBar(binding.toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new NotepadItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.btnRecycleBin.setOnClickListener(this::onTrashClick);
    }

    /**
     * A null or empty list shows linNoNote, but the list is still handed to the adapter so earlier
     * rows are cleared.
     */
    private void showLists(List<NotepadModel> notepads) {
        if (notepads == null || notepads.isEmpty()) {
            binding.linNoNote.setVisibility(View.VISIBLE);
        } else {
            binding.linNoNote.setVisibility(View.GONE);
        }
        adapter.setNewData(notepads);
    }

    // The view model is shared with the hosting activity
    @Override
    protected Object getViewModelOwner() {
        return getActivity();
    }

    private void onAddClick(View view) {
        NotepadDetailActivity.start(getContext(), null);
    }

    /**
     * The item is read through the field at the clicked position rather than through the
     * callback's adapter parameter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NotepadModel notepadModel = this.adapter.getItem(position);
        NotepadDetailActivity.start(getContext(), notepadModel);
    }

    private void onTrashClick(View view) {
        openTrash();
    }

    private void openTrash() {
        NotepadTrashActivity.start(getContext());
    }
}
