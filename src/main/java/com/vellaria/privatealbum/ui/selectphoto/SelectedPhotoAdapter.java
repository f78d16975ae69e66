/*
 * Grid adapter for one album's photos, each wrapped with a selected flag that drives a selection
 * overlay. The selection queries scan the current data on every call instead of keeping a counter,
 * so they stay correct after setNewData replaces the list. A thumbnail is loaded only when its URL
 * differs from the URL stored in the view's tag.
 */
package com.vellaria.privatealbum.ui.selectphoto;

import android.widget.ImageView;

import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.model.PhotoModel;
import com.vellaria.privatealbum.model.SelectableWrapper;

import java.util.ArrayList;
import java.util.List;

public class SelectedPhotoAdapter extends BaseQuickAdapter<SelectableWrapper<PhotoModel>, BaseViewHolder> {

    public SelectedPhotoAdapter() {
        super(R.layout.item_selected_video, new ArrayList<>());

    }

    @Override
    protected void convert(BaseViewHolder helper, SelectableWrapper<PhotoModel> item) {
        ImageView image = helper.getView(R.id.iv_thumbnail);
        // The wrapper's flag is copied onto lay_select on every bind, because a recycled holder
        // may still show another item's state.
        helper.getView(R.id.lay_select).setSelected(item.isSelected());
        // Same cover tag scheme and key, image_tag, as PhotoAblumAdapter.
        Object oldTag = image.getTag(R.id.image_tag);
        String cover = item.getT().getUrlStr();
        if (!ObjectsCompat.equals(oldTag, cover)) {
            GlideApp.with(mContext).load(cover)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.placeholderOf(R.drawable.image_placeholder))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image);
            image.setTag(R.id.image_tag, cover);
        }
    }

    public int getSelectedCount() {
        // Each call scans the whole list; for example, 40 items with 3 selected gives 3.
        return getSelectedPhotos().size();
    }

    public List<PhotoModel> getSelectedPhotos() {
        List<SelectableWrapper<PhotoModel>> data = getData();
        List<PhotoModel> selectedPhotos = new ArrayList<>();
        // A null data list produces an empty result rather than null.
        if (data != null) {
            for (SelectableWrapper<PhotoModel> wrapper : data) {
                if (wrapper.isSelected()) {
                    selectedPhotos.add(wrapper.getT());
                }
            }
        }
        return selectedPhotos;
    }

    public boolean isAllSelected() {
        int selectedCount = getSelectedCount();
        // At least one item must be selected, so an empty list is never reported as all selected.
        // For example, 5 of 5 gives true, 4 of 5 gives false, and 0 of 0 gives false.
        return selectedCount > 0 && selectedCount == getItemCount();
    }

    public void selectAll() {
        for (SelectableWrapper<PhotoModel> wrapper : getData()) {
            wrapper.setSelected(true);
        }
        // Every row is rebound, and the image tags keep unchanged thumbnails from loading again.
        notifyDataSetChanged();
    }

    public void toggleSelected(int position) {
        SelectableWrapper wrapper = getItem(position);
        // getItem returns null for a position outside the data, and then nothing is toggled,
        // though the row is still notified.
        if (wrapper != null) {
            wrapper.switchSelected();
        }
        notifyItemChanged(position);
    }

    public void deselectAll() {
        for (SelectableWrapper<PhotoModel> wrapper : getData()) {
            wrapper.setSelected(false);
        }
        // Every row is rebound to clear its overlay, and the thumbnails are not reloaded because
        // their tags still match.
        notifyDataSetChanged();
    }
}
