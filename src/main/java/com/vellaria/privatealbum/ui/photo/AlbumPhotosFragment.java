/*
 * Shows the photos of one collection in a grid and lets the user select photos to delete or
 * restore. The collection name comes from the fragment arguments in onCreate. onActivityCreated
 * then watches the view model's photo list, wraps each photo as a selectable item and gives the
 * list to the adapter. The edit button switches select mode, which shows or hides the bottom bar
 * and turns selection on or off in the adapter. Delete and restore each ask for confirmation,
 * start the view model call, show a progress dialog and leave select mode. The result observers
 * then show a toast and close the dialog.
 */
package com.vellaria.privatealbum.ui.photo;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.databinding.FragmentAlbumPhotosBinding;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.privatealbum.model.SelectableWrapper;
import com.vellaria.privatealbum.ui.ProgressDialogFragment;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;

import java.util.ArrayList;
import java.util.List;

import transition.TransitionHelper;

public class AlbumPhotosFragment extends BaseViewModelFragment<FragmentAlbumPhotosBinding, AlbumPhotosViewModel> {



    /**
     * Set in onCreate and used later in onActivityCreated, so the arguments must be read before
     * the photo query is built.
     */
    private String collectionName;

    private AlbumPhotosAdapter adapter;

    /**
     * Kept in step with the adapter's selectable flag by toggleSelectMode.
     */
    private boolean isSelectMode = false;

    private void showDeleteConfirm(){

        // Opening the dialog with nothing selected would start a delete of an empty list, so the
        // method returns early.
        if (adapter.getSelectedPhotos().isEmpty()){
            return;
        }

        new AlertDialog.Builder(getContext())
                .setMessage(AppResources.StringRes.deletePhotosConfirm)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.cancel();
                })
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    ((AlbumPhotosViewModel)viewModel).deletePhotos(adapter.getSelectedPhotos());
                    showProgressDialog();
                    // The click runs toggleSelectMode, which leaves select mode and hides the
                    // bottom bar.
                    binding.btnEdit.callOnClick();
                })

                .show();
    }


    private void  dismissProgressDialogDelayed(){

        // The dialog is closed 300 ms after the result arrives, so the toast appears while the
        // dialog is briefly still on screen.
        MainThreadUtils.postOnMainDelayed(()-> dismissProgressDialog(), 300L);


    }

    private void dismissProgressDialog() {
        // Uses the same tag as showProgressDialog, so this call finds the dialog that
        // showProgressDialog opened.
        FragmentArgs.dismissDialog(getChildFragmentManager(), "ProgressDialogFragment");
    }


    private void updateBottomBar(){

        // Any fade still running from the previous toggle is stopped, so a fast double tap leaves
        // the bar in the state of the latest request.
        ViewCompat.animate(binding.lyToolbar).cancel();
        if (isSelectMode){
            binding.lyToolbar.setVisibility(View.VISIBLE);
            ViewCompat.animate(binding.lyToolbar)
                    .alpha(1f)
                    .setDuration(300)
                    .start();
        } else {
            // The bar is set to GONE only after it fades to transparent, through hideBottomBar.
            ViewCompat.animate(binding.lyToolbar)
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(this::hideBottomBar)
                    .start();
        }
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragmentAlbumPhotos;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new SelectableWrapper is built for each photo on every emission, so selection flags
        // are not carried over from the previous list.
        Transformations.map(((AlbumPhotosViewModel)viewModel).getPhotosByCollection(collectionName), privatePhotoModels -> toSelectableWrappers(privatePhotoModels))
                .observe(this, privatePhotoModels -> onPhotosLoaded(privatePhotoModels));
        ((AlbumPhotosViewModel)viewModel).getDeleteResult()
                .observe(this, deleted -> onDeleteResult(deleted));
        ((AlbumPhotosViewModel)viewModel).getRestoreResult()
                .observe(this, deleted -> onRestoreResult(deleted));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collectionName = FragmentArgs.getStringArg(this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An exception during toolbar setup is printed and does not stop the adapter and button
        // setup below.
        try {
            binding.toolbar.setTitle(collectionName);
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        adapter = new AlbumPhotosAdapter();


        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){

            // Converted once, when the decoration is created; each cell gets 4 dp on the left and
            // right and 8 dp above.
            int spacing = SizeUtils.dp2px(4);
            @Override
            public void getItemOffsets( Rect outRect,  View view,  RecyclerView parent,  RecyclerView.State state) {
                outRect.set(spacing, spacing * 2, spacing, 0);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));


        binding.btnEdit.setOnClickListener(view1 -> toggleSelectMode(view1));
        binding.btnDelete.setOnClickListener(view1 -> onDeleteClick(view1));
        binding.btnSelectAll.setOnClickListener(view1 -> onSelectAllClick(view1));
        binding.btnOpenLock.setOnClickListener(view1 -> onRestoreClick(view1));

    }

    private void onDeleteClick(View view) {
        showDeleteConfirm();
    }

    private void onSelectAllClick(View view) {
        if (adapter.isAllSelected()){
            adapter.deselectAll();
        } else {
            adapter.selectAll();
        }

    }

    private void onRestoreClick(View view){

        confirmRestore();
    }

    private void confirmRestore(){


        if (adapter.getSelectedPhotos().isEmpty()){
            return;
        }

        new AlertDialog.Builder(getContext())
                .setMessage(AppResources.StringRes.restorePhotosConfirm)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.cancel();
                })
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    ((AlbumPhotosViewModel)viewModel).restorePhotos(adapter.getSelectedPhotos());
                    showProgressDialog();
                    AnalyticsLogger.logEvent("还原照片");
                    TransitionHelper.startTransition(getActivity(), "unlock_photo", 300L);
                    binding.btnEdit.callOnClick();
                })

                .show();


    }


    private void showProgressDialog() {
        FragmentArgs.showDialogFragmentWithTag(ProgressDialogFragment.class, getChildFragmentManager(), "ProgressDialogFragment");
    }

    private void toggleSelectMode(View view) {

        isSelectMode = !isSelectMode;
        adapter.setSelectable(isSelectMode);
        binding.btnEdit.setImageResource(isSelectMode ? AppResources.DrawableRes.icEditDone : AppResources.DrawableRes.icEdit);
        updateBottomBar();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        if (isSelectMode){
            this.adapter.toggleSelection(position);
        } else {
            // The full photo list and the clicked position are passed, so the browser opens on the
            // tapped photo.
            PhotoBrowserActivity.start(getContext(), this.adapter.getAllPhotos(), position);
        }
    }

    private void onDeleteResult(Boolean deleted){

        Toast.makeText(getContext(), deleted ? AppResources.StringRes.operationSuccess : AppResources.StringRes.operationFailed, Toast.LENGTH_SHORT).show();
        dismissProgressDialogDelayed();
    }

    private void onRestoreResult(Boolean success){

        Toast.makeText(getContext(), success ? AppResources.StringRes.operationSuccess : AppResources.StringRes.operationFailed, Toast.LENGTH_SHORT).show();
        dismissProgressDialogDelayed();
    }

    private void onPhotosLoaded(List<SelectableWrapper<PrivatePhotoModel>> privatePhotoModels){

        // A null or empty collection calls finishActivity instead of binding an empty grid;
        // toSelectableWrappers turns a null query result into an empty list, which also ends here.
        if (privatePhotoModels == null || privatePhotoModels.isEmpty()){
            finishActivity();
            return;
        }
        // setNewData replaces the whole list.
        adapter.setNewData(privatePhotoModels);
    }

    /**
     * Returns a raw List so it fits the Transformations.map call without a cast.
     */
    private static List toSelectableWrappers(List<PrivatePhotoModel> models) {

        List<SelectableWrapper<PrivatePhotoModel>> result = new ArrayList<>();
        if (models != null){
            for (PrivatePhotoModel m : models) {
                result.add( new SelectableWrapper(m));
            }
        }

        return result;
    }

    private void hideBottomBar(){
        // The fade's end action can run after the view is gone, so it checks binding first.
        if ( binding != null){
            binding.lyToolbar.setVisibility(View.GONE);
        }

    }
}
