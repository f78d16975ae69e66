/*
 * Binds a grid of private video thumbnails wrapped in SelectableWrapper and keeps their selection
 * state. convert shows each tile's select marker only in selection mode and loads the thumbnail
 * from newPath with Glide. The selection methods change the wrappers in the adapter's data and
 * then ask the RecyclerView to rebind. Selection counts and lists are recomputed from the data on
 * every call rather than stored.
 */
package com.vellaria.privatealbum.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.model.PrivateVideoModel;
import com.vellaria.privatealbum.model.SelectableWrapper;

import java.util.ArrayList;
import java.util.List;

public class AlbumVideosAdapter extends BaseQuickAdapter<SelectableWrapper<PrivateVideoModel>, BaseViewHolder> {

    /**
     * Starts off. While false, markers are hidden and toggleSelection ignores taps.
     */
    private boolean selectionMode = false;

    public AlbumVideosAdapter() {
        super(AppResources.layout.item_album_video, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectableWrapper<PrivateVideoModel> item) {
        ImageView imageView = helper.getView(AppResources.id.iv_video_thumb);

        helper.getView(AppResources.id.iv_select_state).setSelected(item.isSelected());
        helper.getView(AppResources.id.iv_select_state).setVisibility(selectionMode ? View.VISIBLE : View.GONE);

        // The path is kept as a tag so a rebound row with the same video is not reloaded
        Object oldPath = imageView.getTag(AppResources.id.tag_image_path);
        String newPath = item.getT().newPath;
        if (!ObjectsCompat.equals(oldPath, newPath)) {
            // Bypasses Glide's memory cache, shows the placeholder until the frame loads, then
            // cross-fades.
            GlideApp.getRequestManagerForContext(mContext).load(newPath)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.placeholderOf(AppResources.drawable.video_placeholder))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
            // Tagged right after the load starts, so a rebind with the same path before it
            // finishes does not start a second request.
            imageView.setTag(AppResources.id.tag_image_path, newPath);
        }

    }

    /**
     * Returns a new list in adapter order; null data gives an empty list.
     */
    public List<PrivateVideoModel> getAllVideos() {
        List<SelectableWrapper<PrivateVideoModel>> data = getData();
        List<PrivateVideoModel> allVideos = new ArrayList<>();
        if (data != null) {
            for (SelectableWrapper<PrivateVideoModel> d : data) {
                allVideos.add(d.getT());
            }
        }
        return allVideos;
    }

    public List<PrivateVideoModel> getSelectedVideos() {
        List<SelectableWrapper<PrivateVideoModel>> data = getData();
        List<PrivateVideoModel> selectedVideos = new ArrayList<>();
        if (data != null) {
            for (SelectableWrapper<PrivateVideoModel> d : data) {
                if (d.isSelected()) {
                    selectedVideos.add(d.getT());
                }
            }
        }
        return selectedVideos;
    }

    /**
     * Needs at least one selection, so an empty adapter is never all selected. With 4 items and 4
     * selected it is true; with 4 items and 3 selected it is false.
     */
    public boolean isAllSelected() {
        int count = getSelectedCount();
        return count > 0 && count == getItemCount();
    }

    /**
     * Builds the selected list just to count it, so each call walks the whole data.
     */
    public int getSelectedCount() {
        return getSelectedVideos().size();
    }

    public void selectAll() {
        for (SelectableWrapper d :
                getData()) {
            d.setSelected(true);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (SelectableWrapper d :
                getData()) {
            d.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaving selection mode clears every selection, while entering keeps existing flags. Either
     * way, all rows rebind to show or hide their markers.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        if (!selectionMode) {
            for (SelectableWrapper d :
                    mData) {
                d.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        // Ignored outside selection mode. position must be a valid index into mData.
        if (!selectionMode) {
            return;
        }
        mData.get(position).switchSelected();
        notifyItemChanged(position);
    }
}
