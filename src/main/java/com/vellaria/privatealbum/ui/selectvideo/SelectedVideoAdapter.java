/*
 * RecyclerView adapter for videos in which each row wraps a VideoModel with a selected flag.
 * Binding marks the selection overlay and loads the thumbnail with Glide only when the url differs
 * from the one tagged on the ImageView. The other methods read or change the flags across the
 * adapter's data and then notify the view so bound rows are redrawn.
 */
package com.vellaria.privatealbum.ui.selectvideo;

import android.view.View;
import android.widget.ImageView;

import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.model.SelectableWrapper;
import com.vellaria.privatealbum.model.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class SelectedVideoAdapter extends BaseQuickAdapter<SelectableWrapper<VideoModel>, BaseViewHolder> {
    public SelectedVideoAdapter() {
        super(R.layout.item_selected_video, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectableWrapper<VideoModel> item) {
        ImageView imageView = helper.getView(R.id.iv_thumbnail);
        View lay = helper.getView(R.id.lay_select);
        // The selected state of the overlay drives its look through the layout's state-based
        // drawables, so it is set on every bind, even when the image is not reloaded.
        lay.setSelected(item.isSelected());
        // The view's tag holds the url it already shows, so the same image is not loaded again
        Object curUriObj = imageView.getTag(R.id.image_tag);
        String uri = item.getT().getUrlStr();
        if (!ObjectsCompat.equals(curUriObj, uri)) {
            // The request bypasses Glide's memory cache, so each load fetches again; the tag check
            // above is what limits how often that happens.
            GlideApp.with(mContext)
                    .load(uri)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.placeholderOf(R.drawable.image_placeholder))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
            // The tag is set right after the request is started, so a later bind of the same row
            // with the same url skips loading.
            imageView.setTag(R.id.image_tag, uri);
        }
    }

    /**
     * Builds the full list of selected videos just to count it, so the cost grows with the size of
     * the data.
     */
    public int getSelectedCount() {
        return getSelectedVideos().size();
    }

    public List<VideoModel> getSelectedVideos() {
        List<SelectableWrapper<VideoModel>> wrappers = getData();
        List<VideoModel> res = new ArrayList<>();
        if (wrappers != null) {
            for (SelectableWrapper<VideoModel> item : wrappers) {
                if (item.isSelected()) {
                    res.add(item.getT());
                }
            }
        }
        return res;
    }

    /**
     * False for an empty adapter even though nothing is unselected. For example, 3 of 3 selected
     * gives true, and 0 of 0 gives false.
     */
    public boolean isAllSelected() {
        int count = getSelectedCount();
        return count > 0 && count == getItemCount();
    }

    public void selectAll() {
        for (SelectableWrapper<VideoModel> item : getData()) {
            item.setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * A null item is skipped, but its position is still notified.
     */
    public void toggleSelection(int position) {
        SelectableWrapper item = getItem(position);
        if(item !=null){
            item.switchSelected();
        }
        notifyItemChanged(position);
    }

    public void deselectAll() {
        for (SelectableWrapper<VideoModel> item : getData()) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }
}
