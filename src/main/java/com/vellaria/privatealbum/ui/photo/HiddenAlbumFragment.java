/*
 * Shows the hidden albums in a two-column grid, with an empty-state hint and a tip that the user
 * can close. The view model supplies two LiveData streams, both observed once the activity is
 * created. The album list feeds the adapter and hides the progress view, and the tip flag shows or
 * hides the tip layout. Tapping an album opens its photos by collection name, and closing the tip
 * asks the view model to dismiss it. The adapter is built in onViewCreated, which runs before
 * onActivityCreated, so the observers always find it in place.
 */
package com.vellaria.privatealbum.ui.photo;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.databinding.PhotoHideTipBinding;
import com.vellaria.privatealbum.model.PrivateAlbumWithPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐藏的相册列表
 */
public class HiddenAlbumFragment extends BaseViewModelFragment<PhotoHideTipBinding, PhotoAlbumViewModel> {

    private PhotoAlbumHideAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_private_photo;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again for the next view.
        viewModel.getAlbumsWithPhotos().observe(getViewLifecycleOwner(), this::updateAlbums);
        viewModel.getUninstallTipVisible().observe(getViewLifecycleOwner(), visible ->
                binding.lyUninstallTip.setVisibility(visible ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new PhotoAlbumHideAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Computed once when the decoration is created: 4dp converted to pixels for the
            // current screen density.
            int spacing = SizeUtils.dp2px(4.0F);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildLayoutPosition(view);
                // Even layout positions are treated as the left column and odd ones as the right,
                // so this assumes exactly two columns. For example, position 0 gets 4dp on its
                // right and position 1 gets 4dp on its left, leaving 8dp between them, and each
                // gets 8dp below.
                if (pos % 2 == 0) {
                    outRect.set(0,0, spacing, spacing * 2);
                } else {
                    outRect.set(spacing, 0, 0, spacing * 2);
                }
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
        binding.imgUninstallTipClose.setOnClickListener(this::onActionClick);
    }

    /**
     * A null list and an empty list are treated the same way: the sample hints and default image
     * are shown and the adapter gets a fresh empty list. The progress view is hidden in both
     * branches, so it goes away after the first emission of any kind.
     */
    private void updateAlbums(List<PrivateAlbumWithPhoto> photoAlbums) {
        if (photoAlbums == null || photoAlbums.isEmpty()) {
            binding.tvPhotoHideExampleOne.setVisibility(View.VISIBLE);
            binding.tvPhotoHideExampleTwo.setVisibility(View.VISIBLE);
            binding.imgDefaultPhoto.setVisibility(View.VISIBLE);
            adapter.setNewData(new ArrayList<>());
        } else {
            binding.tvPhotoHideExampleOne.setVisibility(View.GONE);
            binding.tvPhotoHideExampleTwo.setVisibility(View.GONE);
            binding.imgDefaultPhoto.setVisibility(View.GONE);
            adapter.setNewData(photoAlbums);
        }

        binding.progress.setVisibility(View.GONE);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the field adapter by position, and its collectionName is the only
        // value passed on to open the album.
        PrivateAlbumWithPhoto privateAlbumWithPhoto = (PrivateAlbumWithPhoto) this.adapter.getItem(position);
        AlbumPhotosActivity.start(getContext(), privateAlbumWithPhoto.collectionName);
    }

    private void onActionClick(View view) {
        viewModel.dismissUninstallTip();
    }
}
