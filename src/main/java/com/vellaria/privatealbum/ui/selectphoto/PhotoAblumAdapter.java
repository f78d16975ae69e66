/*
 * Binds each album to a row that shows its name, photo count and a cover image loaded with Glide.
 * The cover URL is kept as a view tag, so rebinding a row with the same cover skips a new load.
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
import com.vellaria.privatealbum.model.PhotoAlbumModel;

import java.util.ArrayList;

/**
 * 相册列表
 */
public class PhotoAblumAdapter extends BaseQuickAdapter<PhotoAlbumModel, BaseViewHolder> {

    public PhotoAblumAdapter() {
        super(R.layout.item_video_album, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoAlbumModel item) {
        ImageView image = helper.getView(R.id.iv_album_cover);
        helper.setText(R.id.tv_album_name, item.getCollectionName());
        // The count is turned into a String first, because an int passed to setText would be read
        // as a string resource id.
        helper.setText(R.id.tv_video_count, String.valueOf(item.getPhotoNum()));

        Object oldTag = image.getTag(R.id.image_tag);
        String cover = item.getAlbumCover();
        // ObjectsCompat.equals handles null on either side. A null cover on a view with no tag
        // counts as equal, so no load starts and no placeholder is set.
        if (!ObjectsCompat.equals(oldTag, cover)) {
            // skipMemoryCache makes each load bypass Glide's memory cache. The placeholder shows
            // until the image arrives, and then the image cross-fades in.
            GlideApp.with(mContext).load(cover)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.placeholderOf(R.drawable.image_placeholder))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image);
            image.setTag(R.id.image_tag, cover);
        }

    }
}
