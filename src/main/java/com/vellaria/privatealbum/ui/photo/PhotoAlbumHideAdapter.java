/*
 * Binds rows of albums, each showing a name, a photo count and a cover image. The cover is loaded
 * with Glide without the memory cache, and a view tag holds the path already loaded so that
 * rebinding the same cover does not load it again.
 */
package com.vellaria.privatealbum.ui.photo;

import android.widget.ImageView;

import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.model.PrivateAlbumWithPhoto;

import java.util.ArrayList;

public class PhotoAlbumHideAdapter extends BaseQuickAdapter<PrivateAlbumWithPhoto, BaseViewHolder> {
    public PhotoAlbumHideAdapter() {
        super(AppResources.LayoutRes.itemPhotoAlbumHide, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, PrivateAlbumWithPhoto item) {

        helper.setText(AppResources.IdRes.tvAlbumName, item.collectionName);
        // The name and count are set before the early return, so a count that changed updates even
        // when the cover path is the same.
        helper.setText(AppResources.IdRes.tvPhotoCount, String.valueOf(item.getPhotoNum()));

        ImageView imgv = helper.getView(AppResources.IdRes.imgAlbumCover);

        // skip reloading when the view already shows this cover
        Object tag = imgv.getTag(AppResources.IdRes.tagImagePath);
        String newPath = item.getAlbumCover();
        // ObjectsCompat.equals handles a null path, so a null cover on a view whose tag is still
        // unset also skips the load.
        if (ObjectsCompat.equals(tag, newPath) ){
            return;
        }

        GlideApp.getRequestManagerForContext(mContext)
                .load(item.getAlbumCover())
                .skipMemoryCache(true)
                .apply(RequestOptions.placeholderOf(AppResources.DrawableRes.placeholderImage))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgv);

        // The path is stored only after a load is started, and the next bind of this view compares
        // against it.
        imgv.setTag(AppResources.IdRes.tagImagePath, newPath);
    }
}
