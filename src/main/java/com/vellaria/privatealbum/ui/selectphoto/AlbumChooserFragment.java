/*
 * Lists the device albums and records the album the user taps in the view model shared with the
 * hosting activity, which responds by opening the photo picker. getViewModelOwner returns the
 * activity, so the album list loaded there reaches this fragment and the picked album reaches the
 * activity's observer.
 */
package com.vellaria.privatealbum.ui.selectphoto;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.databinding.AppBarRecyclerBinding;
import com.vellaria.privatealbum.model.PhotoAlbumModel;

import java.util.List;

/**
 * 相册列表
 */
public class AlbumChooserFragment extends BaseViewModelFragment<AppBarRecyclerBinding, SelectPhotoViewModel> {

    private PhotoAblumAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_album;
    }

    @Override
    protected Object getViewModelOwner() {
        return getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar setup is wrapped in a try, since getSupportActionBar can return null. A failure
        // is only printed, and the list is still set up below.
        try {
            binding.toolbar.setTitle(R.string.title_select_album);
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new PhotoAblumAdapter();
        adapter.setOnItemClickListener(this::onAlbumClick);
        binding.recyclerView.setAdapter(adapter);

        // The list of albums loaded by the activity arrives here, and each new list replaces the
        // adapter's data in full.
        viewModel.getAlbums().observe(this, this::updateAlbums);

    }

    private void updateAlbums(List<PhotoAlbumModel> photoAlbums) {
        adapter.setNewData(photoAlbums);
    }

    private void onAlbumClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter passed to the listener, which is the same instance as
        // the field.
        PhotoAlbumModel album = (PhotoAlbumModel) adapter.getItem(position);
        viewModel.setPickedAlbum(album);
    }
}
