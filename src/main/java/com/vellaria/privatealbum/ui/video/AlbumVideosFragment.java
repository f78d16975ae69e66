/*
 * Lists the videos of one collection and opens a video in a browser on tap. In select mode it lets
 * the user delete or restore the chosen videos after a confirmation dialog. The collection name
 * comes from the fragment arguments in onCreate, and onActivityCreated uses it to query the view
 * model; the results are wrapped in SelectableWrapper items before they reach the adapter.
 * selectMode is shared state that decides what a tap does, which edit icon shows, and whether the
 * select bar fades in or out. Delete and restore each call the view model and show a progress
 * dialog. When the result arrives, the fragment shows a toast and closes the dialog after a short
 * delay.
 */
package com.vellaria.privatealbum.ui.video;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.databinding.FragmentAlbumPhotosBinding;
import com.vellaria.privatealbum.model.PrivateVideoModel;
import com.vellaria.privatealbum.model.SelectableWrapper;
import com.vellaria.privatealbum.ui.ProgressDialogFragment;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity;

import transition.TransitionHelper;
import analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

public class AlbumVideosFragment extends BaseViewModelFragment<FragmentAlbumPhotosBinding, AlbumVideosViewModel> {
    private AlbumVideosAdapter adapter;
    /**
     * Read from the arguments in onCreate, which runs before onActivityCreated builds the query
     * from it.
     */
    private String collectionName;
    /**
     * Starts false and changes only in onSelectModeClick, which also keeps the adapter's selection
     * mode in step with it.
     */
    private boolean selectMode = false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_photos;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map step builds a new list of wrappers on every emission of the query.
        LiveData<List<SelectableWrapper<PrivateVideoModel>>> videos = Transformations.map(viewModel.getVideosByCollection(collectionName), AlbumVideosFragment::wrapSelectableList);
        videos.observe(this, this::onVideosLoaded);
        viewModel.getDeleteResult().observe(this, this::onDeleteResult);
        viewModel.getRestoreResult().observe(this, this::onRestoreResult);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collectionName = FragmentArgs.getStringArg(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar setup is wrapped so that any exception, such as one from getSupportActionBar
        // returning null, is printed and the rest of the view setup still runs.
        try {
            binding.toolbar.setTitle(collectionName);
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new AlbumVideosAdapter();

        int spacing = SizeUtils.dp2px(4.0F);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets spacing on its left and right, twice spacing on top and nothing
                // below; spacing is 4 dp converted to pixels.
                outRect.set(spacing, spacing * 2, spacing, 0);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        binding.btnEdit.setOnClickListener(this::onSelectModeClick);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.btnSelectAll.setOnClickListener(this::onSelectAllClick);
        binding.btnOpenLock.setOnClickListener(this::onRestoreClick);
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In select mode a tap toggles that item's selection; otherwise it opens the wrapped
        // video.
        if(selectMode) {
            this.adapter.toggleSelection(position);
        } else {
            VideoBrowserActivity.start(getContext(), this.adapter.getItem(position).getT());
        }
    }

    private void onSelectModeClick(View view) {
        selectMode = !selectMode;
        adapter.setSelectionMode(selectMode);
        binding.btnEdit.setImageResource(selectMode? R.drawable.ic_exit_select_mode : R.drawable.ic_enter_select_mode);
        updateSelectBarAnimation();
    }

    private void onDeleteClick(View view) {
        showDeleteConfirm();
    }

    private void onSelectAllClick(View view) {
        // Works as a toggle: when every item is already selected it clears them all, otherwise it
        // selects all.
        if(adapter.isAllSelected()) {
            adapter.deselectAll();
        } else {
            adapter.selectAll();
        }
    }

    private void onRestoreClick(View view) {
        showRestoreConfirm();
    }

    private void onVideosLoaded(List<SelectableWrapper<PrivateVideoModel>> selectableWrappers) {
        if(selectableWrappers == null || selectableWrappers.isEmpty()) {
            // A null or empty result closes the activity instead of showing an empty list.
            finishActivity();
        } else {
            adapter.setNewData(selectableWrappers);
        }
    }

    private void updateSelectBarAnimation() {
        // Cancels any running fade first, so the new fade starts from the current alpha and two
        // animations never run on the bar at once.
        ViewCompat.animate(binding.lyToolbar).cancel();

        if(selectMode) {
            // The bar is made visible before fading in, because a finished fade-out left it GONE.
            binding.lyToolbar.setVisibility(View.VISIBLE);
            ViewCompat.animate(binding.lyToolbar)
                    .alpha(1f)
                    .setDuration(300L)
                    .start();
        } else {
            // Fading out sets the bar to GONE only when the 300 ms fade ends, through
            // hideSelectBar.
            ViewCompat.animate(binding.lyToolbar)
                    .alpha(0f)
                    .setDuration(300L)
                    .withEndAction(this::hideSelectBar)
                    .start();
        }

    }
    private void hideSelectBar() {
        binding.lyToolbar.setVisibility(View.GONE);
    }
    private void onRestoreResult(Boolean result) {
        Toast.makeText(getContext(), result? R.string.operation_succeeded : R.string.operation_failed, Toast.LENGTH_SHORT).show();
        // The progress dialog closes 300 ms later on the main thread, after the toast has
        // appeared.
        dismissProgressDialogDelayed();
    }
    private void showRestoreConfirm() {
        // With nothing selected, the confirmation dialog is skipped entirely.
        if(adapter.getSelectedVideos().isEmpty()) {
            return;
        }
        // setCancelable(false) means only the two buttons close the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.confirm_restore_videos)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, AlbumVideosFragment::onRestoreCancelClick)
                .setPositiveButton(android.R.string.yes, this::onRestoreConfirmed)
                .show();
    }
    private void onRestoreConfirmed(DialogInterface dialog, int which) {
        // Restores the adapter's current selection, then shows the progress dialog, logs an
        // analytics event and starts a 300 ms "unlockVideo" transition.
        viewModel.restoreVideos(adapter.getSelectedVideos());
        showProgressDialog();
        AnalyticsLogger.logEvent("还原视频");
        TransitionHelper.startTransition(getActivity(), "unlockVideo", 300L);
        // Clicking btnEdit runs onSelectModeClick, which flips selectMode, so select mode ends
        // when it is on and the select bar fades out.
        binding.btnEdit.callOnClick();
    }

    private static void onRestoreCancelClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
    private void dismissProgressDialogDelayed() {
        MainThreadUtils.postOnMainDelayed(this::dismissProgressDialog, 300);
    }

    private void dismissProgressDialog() {
        // Finds the dialog by the same tag that showProgressDialog uses, in the child fragment
        // manager.
        FragmentArgs.dismissDialog(getChildFragmentManager(), "ProgressDialogFragment");
    }

    private void showProgressDialog() {
        FragmentArgs.showDialogFragmentWithTag(ProgressDialogFragment.class, getChildFragmentManager(), "ProgressDialogFragment");
    }
    private void onDeleteResult(Boolean result) {
        Toast.makeText(getContext(), result? R.string.operation_succeeded : R.string.operation_failed, Toast.LENGTH_SHORT).show();
        dismissProgressDialogDelayed();
    }
    private static void onDeleteCancelClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }


    private void showDeleteConfirm() {
        if(adapter.getSelectedVideos().isEmpty()) {
            return;
        }

        new AlertDialog.Builder(getContext())
                .setMessage(R.string.confirm_delete_videos)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, AlbumVideosFragment::onDeleteCancelClick)
                .setPositiveButton(android.R.string.yes, this::onDeleteConfirmed)
                .show();
    }

    /**
     * Same steps as onRestoreConfirmed, without the analytics event and the transition.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        viewModel.deleteVideos(adapter.getSelectedVideos());
        showProgressDialog();
        binding.btnEdit.callOnClick();
    }

    /**
     * A null input gives an empty list, which onVideosLoaded treats as empty and so closes the
     * activity; otherwise each video gets its own wrapper, in the same order.
     */
    private static List<SelectableWrapper<PrivateVideoModel>> wrapSelectableList(List<PrivateVideoModel> privatePhotos) {
        List<SelectableWrapper<PrivateVideoModel>> selectableList = new ArrayList<>();
        if(privatePhotos == null) {
            return selectableList;
        }

        for(PrivateVideoModel p : privatePhotos) {
            selectableList.add(new SelectableWrapper<>(p));
        }
        return selectableList;
    }
}
