/*
 * Lists the videos of one album, picked by a long fragment argument, as selectable tiles, and
 * hides the chosen ones through the activity-scoped view model. The album LiveData fills the
 * adapter, and a missing or empty album removes this fragment. Taps and the select-all button
 * change the selection and relabel the hide button. Hiding goes through a confirmation dialog and
 * then a progress dialog, and the view model's hide result ends the flow with a toast.
 * awaitingHideResult links each request to its result and survives recreation through the saved
 * state.
 */
package com.vellaria.privatealbum.ui.selectvideo;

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
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.databinding.SelectHideBinding;
import com.vellaria.privatealbum.model.SelectableWrapper;
import com.vellaria.privatealbum.model.VideoAlbumModel;
import com.vellaria.privatealbum.model.VideoModel;
import com.vellaria.privatealbum.ui.ProgressDialogFragment;

import transition.TransitionHelper;
import analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

public class SelectedVideoFragment extends BaseViewModelFragment<SelectHideBinding, VideoAlbumViewModel> implements BackPressHandler {

    /**
     * Read from the fragment arguments in onCreate, before onActivityCreated uses it to choose the
     * album LiveData.
     */
    private long collectionId;
    /**
     * Set when this fragment sends a hide request, so a result kept from an earlier page is ignored.
     */
    private boolean awaitingHideResult;
    private SelectedVideoAdapter selectedAdapter;

    @Override
    protected int getLayoutId() {
        return AppResources.layout.fragment_selected_video;
    }

    @Override
    protected Object getViewModelOwner() {
        return getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both LiveData come from the activity-scoped view model, so they may already hold values
        // and deliver them as soon as this fragment starts observing.
        viewModel.getAlbumLiveData(collectionId).observe(this, album -> showAlbum(album));
        viewModel.getHideResult().observe(this, result -> onHideResult(result));
    }

    @Override
    public boolean onBackPressed() {
        // While attached, back removes this fragment and is reported as handled. Once detached it
        // returns false, so the host handles back itself.
        if (!isDetached()) {
            openAlbumPicker();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collectionId = FragmentArgs.getLongArg(this);
        // Restored so that a hide started before a configuration change still gets its toast and
        // progress dismissal after recreation. A fresh start begins at false.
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

        selectedAdapter = new SelectedVideoAdapter();
        binding.recyclerView.setAdapter(selectedAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Worked example: if dp2px(4) gives 8 px, each tile gets 8 px left and right, 16 px on
            // top and none below.
            int padding = SizeUtils.dp2px(4);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(padding, padding * 2, padding, 0);
            }
        });
        selectedAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClicked(adapter, view1, position));
        binding.btnSelectAll.setOnClickListener(view1 -> onSelectAllClicked(view1));
        binding.btnHide.setOnClickListener(view1 -> onHideClicked(view1));
        binding.toolbar.setNavigationOnClickListener(view1 -> onNavigateBack(view1));
    }


    private void showAlbum(VideoAlbumModel album) {
        // A null or empty album leaves nothing to select, so the page closes itself while it is
        // still attached.
        if (album == null || album.isEmpty()) {
            if (!isDetached()) {
                openAlbumPicker();
            }
            return;
        }
        binding.toolbar.setTitle(album.getCollectionName());
        // Each video gets a new wrapper, so selection state from the previous list is not carried
        // over.
        List<SelectableWrapper<VideoModel>> videos = new ArrayList<>();
        List<VideoModel> albumVideos = album.getVideos();
        for (VideoModel videoModel : albumVideos) {
            videos.add(new SelectableWrapper<>(videoModel));
        }
        selectedAdapter.setNewData(videos);
    }


    private void onHideResult(Boolean aBoolean) {
        if (!awaitingHideResult) {
            return;
        }
        // Cleared before showing feedback, so a repeated emission of the result produces only one
        // toast.
        awaitingHideResult = false;

        // True picks the success text and false picks the failure text.
        Toast.makeText(getContext(), aBoolean ? AppResources.string.hide_success : AppResources.string.hide_failed, Toast.LENGTH_SHORT).show();
        // The progress dialog is dismissed 400 ms later rather than at once.
        hideProgressDelayed();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedAdapter.toggleSelection(position);
        // The hide button label is recomputed after each toggle so it shows the new count.
        updateSelectionText();
    }

    private void onSelectAllClicked(View view) {
        // Acts as a toggle. When every tile is already selected it clears them all; otherwise it
        // selects them all, so 2 of 5 selected becomes 5 of 5.
        if (selectedAdapter.isAllSelected()) {
            selectedAdapter.deselectAll();
        } else {
            selectedAdapter.selectAll();
        }
        updateSelectionText();
    }

    private void onHideClicked(View view) {
        confirmHide();
    }

    private void onNavigateBack(View view) {
        openAlbumPicker();
    }

    private void showProgressDialog() {
        // The fixed tag lets hideProgressDialog find and dismiss this same dialog in the child
        // fragment manager.
        FragmentArgs.showDialogFragmentWithTag(ProgressDialogFragment.class, getChildFragmentManager(), "ProgressDialogFragment");

    }

    private void showProgressDialogDelayed() {
        MainThreadUtils.runSafely(this::showProgressDialog);
    }

    private void updateSelectionText() {
        int count = selectedAdapter.getSelectedCount();
        // With nothing selected the plain label is shown; with 3 selected the label is formatted
        // with the count 3.
        if (count == 0) {
            binding.btnHide.setText(AppResources.string.hide);
        } else {
            binding.btnHide.setText(getString(AppResources.string.hide_selected_count, count));
        }
    }

    private void openAlbumPicker() {
        // Removal needs the activity's fragment manager, so nothing happens once the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }

        // Removes only this fragment, with the close animations, through a transaction on the
        // activity's fragment manager.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(AppResources.anim.close_enter, AppResources.anim.close_exit)
                .remove(this)
                .commit();
    }


    private void hideProgressDelayed() {
        MainThreadUtils.postOnMainDelayed(this::hideProgressDialog, 400);
    }

    private void confirmHide() {
        List<VideoModel> videos = selectedAdapter.getSelectedVideos();
        if (videos == null || videos.isEmpty()) {
            return;
        }
        // The dialog cannot be cancelled by back or an outside touch, so only Yes or Cancel closes
        // it. Yes passes the videos read above.
        new AlertDialog.Builder(requireContext())
                .setMessage(AppResources.string.hide_confirm_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, (d, w) -> hideSelectedVideos(videos, d, w))
                .setNegativeButton(android.R.string.cancel, (d, w) -> dismissDialog(d, w)).show();
    }

    private void hideProgressDialog() {
        FragmentArgs.dismissDialog(getChildFragmentManager(), "ProgressDialogFragment");
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        // Static because it uses only the dialog passed in. Cancel closes the confirmation without
        // hiding anything.
        dialog.cancel();
    }

    private void hideSelectedVideos(List<VideoModel> videos, DialogInterface d, int w) {
        // The flag is set before the request so that a result delivered straight away from
        // hideVideos is not dropped by onHideResult.
        awaitingHideResult = true;
        viewModel.hideVideos(videos);
        // The progress dialog, the analytics event and the named transition follow the request.
        // The 300 ms value is passed to TransitionHelper unchanged.
        showProgressDialogDelayed();
        AnalyticsLogger.logEvent("隐藏视频");
        TransitionHelper.startTransition(getActivity(), "hide_video", 300L);
    }


}
