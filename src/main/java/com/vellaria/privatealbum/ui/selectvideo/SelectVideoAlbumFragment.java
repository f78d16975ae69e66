/*
 * Shows the video albums as a list under a toolbar and records the tapped album in the view model.
 * onViewCreated sets up the toolbar, builds the adapter with its click handler, and then observes
 * the view model's album list, which refills the adapter on every change. A tap writes that album
 * to the shared view model as both the current album and the selected album.
 */
package com.vellaria.privatealbum.ui.selectvideo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.databinding.AppBarRecyclerBinding;
import com.vellaria.privatealbum.model.VideoAlbumModel;

import java.util.List;

/**
 * Lists video albums to pick from. getViewModelOwner returns the activity rather than this
 * fragment.
 */
public class SelectVideoAlbumFragment extends BaseViewModelFragment<AppBarRecyclerBinding, VideoAlbumViewModel> {

    private VideoAblumAdapter adapter;

    @Override
    protected int getLayoutId() {
        return AppResources.layout.fragment_select_video_album;
    }

    @Override
    protected Object getViewModelOwner() {
        return getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any exception from toolbar setup, such as a null support action bar, is printed and
        // swallowed, so the adapter below is still set up.
        try {
            binding.toolbar.setTitle(AppResources.string.title_select_album);
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new VideoAblumAdapter();
        adapter.setOnItemClickListener((adapter, view1, position) -> onAlbumClicked(adapter, view1, position));
        binding.recyclerView.setAdapter(adapter);

        viewModel.getAlbums().observe(this, list -> showAlbums(list));
    }

    private void onAlbumClicked(BaseQuickAdapter adapter, View view, int position) {
        // getItem uses the clicked position, so both setters receive the same tapped album.
        viewModel.setCurrentAlbum((VideoAlbumModel) adapter.getItem(position));
        viewModel.setSelectedAlbum((VideoAlbumModel) adapter.getItem(position));
    }


    private void showAlbums(List list) {
        // setNewData replaces the whole list instead of merging, so the adapter always mirrors the
        // latest emission.
        adapter.setNewData(list);
    }
}
