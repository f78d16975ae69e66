/*
 * Shows the photos of one album as a selectable grid, laid over the album chooser, and sends the
 * chosen photos to be hidden. The album id is read from the arguments in onCreate, and
 * onActivityCreated uses it to observe that album through the view model shared with the activity.
 * Selection state lives in the adapter, and the hide button label follows the selected count.
 * Confirming the hide calls hidePhotos, shows a progress dialog, logs an analytics event and
 * starts a transition. The fragment leaves by removing itself, on back, on toolbar navigation, or
 * when the album is null or empty.
 */
package com.vellaria.privatealbum.ui.selectphoto;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.basemodule.ui.BackPressHandler;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.databinding.SelectHideBinding;
import com.vellaria.privatealbum.model.PhotoAlbumModel;
import com.vellaria.privatealbum.model.PhotoModel;
import com.vellaria.privatealbum.model.SelectableWrapper;
import com.vellaria.privatealbum.ui.ProgressDialogFragment;

import transition.TransitionHelper;

import analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择照片页面
 */
public class SelectPhotoFragment extends BaseViewModelFragment<SelectHideBinding, SelectPhotoViewModel> implements BackPressHandler {

    private SelectedPhotoAdapter adapter;

    /**
     * Read in onCreate from the long argument set by the activity; onActivityCreated relies on it,
     * and it always runs later.
     */
    private long albumId;

    /**
     * Set when this fragment sends a hide request, so a result kept from an earlier page is ignored.
     */
    private boolean awaitingHideResult;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_photos;
    }

    @Override
    protected Object getViewModelOwner() {
        return getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both observers use the fragment as lifecycle owner and the shared activity-scoped view
        // model, so a hide result already stored there is delivered at once; onHideResult filters
        // it.
        viewModel.getAlbumLiveData(albumId).observe(this, this::showAlbumPhotos);
        viewModel.getHideResult().observe(this, this::onHideResult);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true while attached, so the host counts the press as handled. Only this fragment
        // is removed, and the activity stays open on the chooser.
        if (!isDetached()) {
            navigateBack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        albumId = FragmentArgs.getLongArg(this);
        // The flag is restored from saved state, so if the fragment is recreated while a hide is
        // pending, the result that arrives afterwards is still shown.
        awaitingHideResult = savedInstanceState != null && savedInstanceState.getBoolean("awaitingHideResult");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("awaitingHideResult", awaitingHideResult);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SelectedPhotoAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Each photo gets 4dp on both sides and 8dp above, and nothing below.
            int spacing = SizeUtils.dp2px(4.0F);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(spacing,spacing * 2, spacing, 0);
            }
        });
        adapter.setOnItemClickListener(this::onPhotoClick);
        binding.btnSelectAll.setOnClickListener(this::onSelectAllClick);
        binding.btnHide.setOnClickListener(this::onHideButtonClick);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onHideResult(Boolean success) {
        if (!awaitingHideResult) {
            return;
        }
        // The flag is cleared before the toast, so a repeated emission of the same result is shown
        // only once. The dialog is then dismissed after a delay.
        awaitingHideResult = false;
        Toast.makeText(getContext(), success ? R.string.hide_success : R.string.hide_failed, Toast.LENGTH_SHORT).show();
        dismissProgressDelayed();
    }

    private void onPhotoClick(BaseQuickAdapter adapter, View view, int position) {
        // toggleSelected refreshes only the tapped row, and then the label count is computed again
        // by scanning every item.
        this.adapter.toggleSelected(position);
        updateSelectedCount();
    }

    private void updateSelectedCount() {
        int selectedCount = adapter.getSelectedCount();
        // With nothing selected the button shows the plain hide text. Otherwise the count is
        // formatted into hide_selected_count; for example, 3 selected photos give that string with
        // 3.
        if (selectedCount == 0) {
            binding.btnHide.setText(R.string.hide);
        } else {
            binding.btnHide.setText(getString(R.string.hide_selected_count, selectedCount));
        }
    }

    private void showAlbumPhotos(PhotoAlbumModel album) {
        // A null or empty album sends the user back to the chooser instead of showing an empty
        // grid.
        if (album == null || album.isEmpty()) {
            if (!isDetached()) {
                navigateBack();
            }
        } else {
            binding.toolbar.setTitle(album.getCollectionName());
            // Every emission builds new wrappers, so any earlier selection is discarded whenever
            // the album updates.
            List<SelectableWrapper<PhotoModel>> wrappers = new ArrayList<>();
            for (PhotoModel photo : album.getPhotos()) {
                wrappers.add(new SelectableWrapper<>(photo));
            }

            adapter.setNewData(wrappers);
        }
    }

    private void onSelectAllClick(View view) {
        // isAllSelected is false for an empty list, so on an empty grid this branch calls
        // selectAll, which has nothing to change.
        if (adapter.isAllSelected()) {
            adapter.deselectAll();
        } else {
            adapter.selectAll();
        }
        updateSelectedCount();
    }

    private void onNavigationClick(View view) {
       navigateBack();
    }

    private void navigateBack() {
        // getActivity is null once the fragment is detached, and then nothing happens. Otherwise
        // the fragment removes itself with close animations, which reveals the chooser added
        // beneath it.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.activity_close_enter, R.anim.activity_close_exit)
                    .remove(this)
                    .commit();
        }
    }

    private void onHideButtonClick(View view) {
        showHideConfirmDialog();
    }

    private void showHideConfirmDialog() {
        List<PhotoModel> selectedPhotos = adapter.getSelectedPhotos();
        // With nothing selected, no dialog opens. The list is captured here, so changes to the
        // selection while the dialog is open do not change what gets hidden.
        if (selectedPhotos == null || selectedPhotos.isEmpty()) {
            return;
        }

        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.hide_confirm_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> onHideConfirmed(selectedPhotos, dialog, which))
                .setNegativeButton(android.R.string.cancel, SelectPhotoFragment::onDialogCancelled)
                .show();
    }

    private void showProgressDialog() {
        // Uses the child fragment manager, so this dialog is kept apart from the activity's
        // progress dialog even though both use the same tag.
        FragmentArgs.showDialogFragmentWithTag(ProgressDialogFragment.class, getChildFragmentManager(),
                "ProgressDialogFragment");
    }

    private void dismissProgressDialog() {
        FragmentArgs.dismissDialog(getChildFragmentManager(), "ProgressDialogFragment");
    }

    private void onHideConfirmed(List<PhotoModel> selectedPhotos, DialogInterface dialog, int which) {
        // The flag is set before hidePhotos, so a result that is posted right away is not ignored.
        awaitingHideResult = true;
        viewModel.hidePhotos(selectedPhotos);
        showProgressDialog();
        AnalyticsLogger.logEvent("隐藏照片");
        TransitionHelper.startTransition(getActivity(), "hide_photo", 300L);
    }

    private static void onDialogCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void dismissProgressDelayed() {
        // Waits 400 ms on the main thread before dismissing the progress dialog.
        MainThreadUtils.postOnMainDelayed(this::dismissProgressDialog, 400);
    }
}
