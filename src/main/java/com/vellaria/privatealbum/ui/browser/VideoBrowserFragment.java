/*
 * Plays one hidden video and offers delete, restore, share and info actions for it. The model
 * comes from the fragment arguments in onCreate. onViewCreated shows a cover image and wires the
 * buttons; tapping the player swaps the cover for a VideoView until onStop swaps it back. Delete
 * and restore each pass through a non-cancelable confirm dialog, show a progress dialog and call
 * the view model. The view model's LiveData result, observed since onActivityCreated, removes the
 * progress dialog after a delay, then finishes the activity on success or shows a toast on
 * failure.
 */
package com.vellaria.privatealbum.ui.browser;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import analytics.AnalyticsLogger;

import com.bumptech.glide.request.RequestOptions;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.basemodule.ui.InjectableFragment;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.databinding.VideoPlayerBinding;
import com.vellaria.privatealbum.model.PrivateVideoModel;
import com.vellaria.privatealbum.ui.ProgressDialogFragment;

import transition.TransitionHelper;

import java.io.File;

public class VideoBrowserFragment extends BaseViewModelFragment<VideoPlayerBinding, VideoBrowserViewModel> implements InjectableFragment {
    private PrivateVideoModel video;



    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragment_video_browser;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The observers are tied to this fragment's lifecycle, so results posted while it is
        // stopped arrive when it starts again.
        viewModel.getDeleteResult().observe(this, this::onDeleteResult );
        viewModel.getRestoreResult().observe(this, this::onRestoreResult);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // video must be set before onViewCreated, which reads its fields without a null check.
        video = FragmentArgs.getParcelableArg(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen puts the cover and play button back and stops the video.
        stopPlayback();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Only the toolbar setup is guarded, so a failure here is printed and the rest of the
            // view setup still runs.
            binding.toolbar.setTitle(video.displayName);
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.btnUnlock.setOnClickListener(this::onRestoreClick);

        binding.btnShare.setOnClickListener(this::onShareClick);
        binding.btnInfo.setOnClickListener(this::onInfoClick);

        binding.lyPlayer.setOnClickListener(this::startPlayback);

        // Glide loads the video file at newPath to draw the cover and shows a placeholder until it
        // is ready.
        GlideApp.with(this)
                .load(video.newPath)
                .apply(RequestOptions.placeholderOf(AppResources.DrawableRes.video_cover_placeholder))
                .into(binding.imgVideoCover);


        binding.videoView.setMediaController(new MediaController(getContext()));
        // The source is set now, but playback waits for a tap on lyPlayer.
        binding.videoView.setVideoURI(Uri.fromFile(new File(video.newPath)));
    }

    private void onDeleteClick(View view){
        showDeleteConfirmDialog();
    }

    private void onRestoreClick(View view){
        showRestoreConfirmDialog();
    }

    private void onShareClick(View view){
        viewModel.shareVideo(getContext(), video);
    }

    private void onInfoClick(View view){
        // The info sheet receives the same model as a parcelable argument, with a null tag.
        FragmentArgs.showDialogFragmentWithParcelable(VideoInfoSheet.class,getChildFragmentManager(), null , video);
    }

    private void startPlayback(View view) {
        binding.imgVideoCover.setVisibility(View.GONE);
        binding.btnPlay.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.VISIBLE);
        binding.videoView.start();
    }

    private void stopPlayback(){
        binding.imgVideoCover.setVisibility(View.VISIBLE);
        binding.btnPlay.setVisibility(View.VISIBLE);

        binding.videoView.setVisibility(View.GONE);

        binding.videoView.stopPlayback();
    }

    private void onDeleteResult(Boolean result){
        dismissProgressDialogDelayed();
        if(result) {
            finishActivity();
        }else{
            // makeText takes the string resource id directly here.
            Toast.makeText(getContext(),AppResources.StringRes.operation_failed, Toast.LENGTH_SHORT).show();
        }

    }

    private void onRestoreResult(Boolean result){
        dismissProgressDialogDelayed();
        if(result) {
            finishActivity();
        }else{
            Toast.makeText(getContext(),AppResources.StringRes.operation_failed, Toast.LENGTH_SHORT).show();
        }

    }

    private void dismissProgressDialogDelayed(){
        // Runs 300 ms later on the main thread and finds the dialog by its tag in the child
        // fragment manager, where showProgressDialog added it.
        MainThreadUtils.postOnMainDelayed(this::dismissProgressDialog, 300);
    }

    // --- 还原 ---

    private void showRestoreConfirmDialog() {

        // The dialog is not cancelable, so the back button and outside taps cannot close it; only
        // its two buttons can.
        new AlertDialog.Builder(getContext())
                .setMessage(AppResources.StringRes.restore_video_confirm)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, VideoBrowserFragment::onCancelRestoreDialog)
                .setPositiveButton(android.R.string.yes, this::onRestoreConfirmed)
                .show();
    }

    private static void onCancelRestoreDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onRestoreConfirmed(DialogInterface dialog, int which) {
        showProgressDialog();
        AnalyticsLogger.logEvent("\u8fd8\u539f\u89c6\u9891");

        TransitionHelper.startTransition(getActivity(), "video_restore", 300L);

        // The progress dialog is shown before this call, so it is already up when the result
        // arrives and dismissProgressDialogDelayed has something to remove.
        viewModel.restoreVideo(video);
    }

    // --- 删除 ---

    private void showDeleteConfirmDialog() {

        new AlertDialog.Builder(getContext())
                .setMessage(AppResources.StringRes.delete_video_confirm)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, VideoBrowserFragment::onCancelDeleteDialog)
                .setPositiveButton(android.R.string.yes, this::onDeleteConfirmed)
                .show();
    }

    private static void onCancelDeleteDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }


    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        showProgressDialog();

        viewModel.deleteVideo(video);
    }

    // -- 进度框 ---
    private void dismissProgressDialog(){
        FragmentArgs.dismissDialog(this.getChildFragmentManager(), ProgressDialogFragment.TAG);
    }

    private void showProgressDialog(){
        // ProgressDialogFragment blocks cancellation itself, so this dialog stays until
        // dismissProgressDialog removes it by the same tag.
        FragmentArgs.showDialogFragmentWithTag(ProgressDialogFragment.class, this.getChildFragmentManager(), ProgressDialogFragment.TAG);
    }

}
