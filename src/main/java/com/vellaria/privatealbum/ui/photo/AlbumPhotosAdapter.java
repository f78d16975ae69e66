/*
 * Binds one grid of photo thumbnails and keeps a per-item selection flag for each photo in
 * SelectableWrapper. convert draws the selection mark and loads the image with Glide. A view tag
 * holds the loaded path, so an item that is bound again with the same path is not reloaded. The
 * remaining methods read or change the selection flags of the wrapped list and then notify the
 * view so the marks are redrawn.
 */
package com.vellaria.privatealbum.ui.photo;

import android.view.View;
import android.widget.ImageView;

import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.privatealbum.model.SelectableWrapper;

import java.util.ArrayList;
import java.util.List;

public class AlbumPhotosAdapter extends BaseQuickAdapter<SelectableWrapper<PrivatePhotoModel>, BaseViewHolder> {

    /**
     * When false, the selection marks are hidden and toggleSelection does nothing.
     */
    private boolean selectable = false;

    public AlbumPhotosAdapter(){
        super(AppResources.LayoutRes.itemAlbumPhoto, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectableWrapper<PrivatePhotoModel> item) {

        ImageView photoImgv = helper.getView(AppResources.IdRes.imgPhoto);

        // The selection mark is updated before the early return below, so notifyItemChanged after
        // a toggle redraws the mark even when the image is skipped.
        helper.getView(AppResources.IdRes.imgSelect).setSelected(item.isSelected());
        helper.getView(AppResources.IdRes.imgSelect).setVisibility(selectable ? View.VISIBLE : View.GONE);

        // skip reloading when the view already shows this path
        Object tag = photoImgv.getTag(AppResources.IdRes.tagImagePath);
        // Glide is told to skip the memory cache, so without this check every rebind would load
        // the image again, for example on each toggle.
        if (ObjectsCompat.equals(tag, item.getT().newPath)){
            return;
        }


        GlideApp.getRequestManagerForContext(mContext)
                .load(item.getT().newPath)
                .skipMemoryCache(true)
                .apply(RequestOptions.placeholderOf(AppResources.DrawableRes.placeholderImage))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(photoImgv);

        // The tag is set only after a new load is started, and it is the value the next bind of
        // this view compares against.
        photoImgv.setTag(AppResources.IdRes.tagImagePath, item.getT().newPath);
    }

    /**
     * Unwraps every item in adapter order, selected or not. PhotoBrowserActivity gets this list,
     * so the list positions match the grid positions.
     */
    public List<PrivatePhotoModel> getAllPhotos(){
        List<SelectableWrapper<PrivatePhotoModel>> blackFiles = getData();
        List<PrivatePhotoModel> allfiles = new ArrayList<>();
        if (blackFiles != null){
            for (SelectableWrapper<PrivatePhotoModel> w :
                    blackFiles) {
                allfiles.add(w.getT());
            }

        }

        return allfiles;
    }

    /**
     * Builds the full selected list on each call, so it is linear in the item count.
     */
    public int getSelectedCount(){
        return getSelectedPhotos().size();
    }

    public List<PrivatePhotoModel> getSelectedPhotos(){
        List<SelectableWrapper<PrivatePhotoModel>> blackFiles = getData();
        List<PrivatePhotoModel> allfiles = new ArrayList<>();
        if (blackFiles != null){
            for (SelectableWrapper<PrivatePhotoModel> w : blackFiles) {
                if (w.isSelected()){
                    allfiles.add(w.getT());
                }

            }

        }

        return allfiles;
    }

    public boolean isAllSelected(){
        int selected = getSelectedCount();
        // The check selected > 0 makes an empty grid never count as all selected; for example, 0
        // of 0 items gives false and 3 of 3 gives true.
        return selected > 0 && selected == getItemCount();
    }

    public void selectAll(){
        List<SelectableWrapper<PrivatePhotoModel>> models = getData();
        for (SelectableWrapper<PrivatePhotoModel> model:
             models) {
            model.setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaving select mode clears every flag, so the next time select mode is entered no items
     * start out selected.
     */
    public void setSelectable(boolean selectable){
        this.selectable = selectable;
        if (!selectable){
            for (SelectableWrapper<PrivatePhotoModel> model:
                    mData) {
                model.setSelected(false);
            }
        }
        notifyDataSetChanged();

    }

    public void toggleSelection(int pos){
        if (!selectable){
            return;
        }

        // pos comes from the item click listener and indexes mData directly, with no range check.
        SelectableWrapper<PrivatePhotoModel> item = mData.get(pos);
        item.switchSelected();
        notifyItemChanged(pos);
    }

    public void deselectAll() {
        List<SelectableWrapper<PrivatePhotoModel>> models = getData();
        for (SelectableWrapper<PrivatePhotoModel> model:
                models) {
            model.setSelected(false);
        }
        notifyDataSetChanged();
    }
}
