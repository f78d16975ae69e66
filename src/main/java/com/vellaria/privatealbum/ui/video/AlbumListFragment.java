/*
 * Shows the visible private albums as a list, lets the user open one, and lets the user close a
 * tip banner. The view model supplies two LiveData streams: the album list, which switches between
 * a set of placeholder views and the adapter's data, and a flag that shows or hides the tip
 * layout. onViewCreated builds the adapter and item spacing. onActivityCreated, which the fragment
 * lifecycle calls after it, starts observing, so onAlbumsLoaded always finds the adapter in place.
 * Tapping an album starts AlbumVideosActivity with that album's collection name.
 */
package com.vellaria.privatealbum.ui.video;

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
import com.vellaria.privatealbum.databinding.VideoHideTipBinding;
import com.vellaria.privatealbum.model.PrivateAlbumWithVideo;

import java.util.ArrayList;
import java.util.List;

public class AlbumListFragment extends BaseViewModelFragment<VideoHideTipBinding, VideoAlbumViewModel> {


    /**
     * Created in onViewCreated; onAlbumsLoaded and onAlbumClick both read it, so they depend on
     * that having run first.
     */
    private VideoAlbumHideAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_private_video;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both observers are bound to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        viewModel.getVisibleAlbums().observe(getViewLifecycleOwner(), this::onAlbumsLoaded);
        viewModel.getTipVisibility().observe(getViewLifecycleOwner(), visible ->
                binding.lyUninstallTip.setVisibility(visible ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new VideoAlbumHideAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int spacing = SizeUtils.dp2px(4.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Offsets alternate by layout position, with spacing being 4 dp in pixels:
                // position 0 gets spacing on its right and position 1 gets it on its left, and
                // every item gets twice spacing below.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.set(0, 0, spacing, spacing * 2);
                } else {
                    outRect.set(spacing, 0, 0, spacing * 2);
                }
            }
        });
        adapter.setOnItemClickListener(this::onAlbumClick);
        // The close image asks the view model to dismiss the tip; the tip layout then follows
        // getTipVisibility.
        binding.imgUninstallTipClose.setOnClickListener(this::onCreateAlbumClick);
    }

    private void onAlbumClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's adapter field, not from the listener parameter that shadows
        // it.
        AlbumVideosActivity.start(getContext(), this.adapter.getItem(position).collectionName);
    }

    private void onCreateAlbumClick(View view) {
        viewModel.dismissVaultTip();
    }

    private void onAlbumsLoaded(List<PrivateAlbumWithVideo> privateAlbumWithVideos) {
        // A null list and an empty list are handled the same way: the placeholder texts and image
        // are shown and the adapter is cleared with a fresh empty list.
        if(privateAlbumWithVideos == null || privateAlbumWithVideos.isEmpty()) {
            binding.tvVideoHideExampleOne.setVisibility(View.VISIBLE);
            binding.tvVideoHideExampleTwo.setVisibility(View.VISIBLE);
            binding.imgDefaultVideo.setVisibility(View.VISIBLE);
            adapter.setNewData(new ArrayList<>());
        } else {
            binding.tvVideoHideExampleOne.setVisibility(View.GONE);
            binding.tvVideoHideExampleTwo.setVisibility(View.GONE);
            binding.imgDefaultVideo.setVisibility(View.GONE);
            adapter.setNewData(privateAlbumWithVideos);
        }
        // The progress view is hidden on every delivery, whether or not the list is empty.
        binding.progress.setVisibility(View.GONE);
    }


}
