/*
 * Binds album rows that show the name, the video count and a cover image for PrivateAlbumWithVideo
 * items. The cover is reloaded with Glide only when its path differs from the one tagged on the
 * ImageView.
 */
package com.vellaria.privatealbum.ui.video;

import android.widget.ImageView;

import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.model.PrivateAlbumWithVideo;

import java.util.ArrayList;

public class VideoAlbumHideAdapter extends BaseQuickAdapter<PrivateAlbumWithVideo, BaseViewHolder> {
    public VideoAlbumHideAdapter() {
        super(AppResources.layout.item_video_album_hide, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateAlbumWithVideo item) {
        helper.setText(AppResources.id.tv_album_name, item.collectionName);
        // The count is converted to text, because an int passed to setText would be read as a
        // string resource id.
        helper.setText(AppResources.id.tv_video_count, String.valueOf(item.getVideoNum()));

        ImageView imageView = helper.getView(AppResources.id.iv_album_cover);
        Object oldPath = imageView.getTag(AppResources.id.tag_image_path);
        String newPath = item.getAlbumCover();
        // A recycled row already showing this cover keeps its image. A null path equals only a
        // null tag.
        if (!ObjectsCompat.equals(oldPath, newPath)) {
            GlideApp.getRequestManagerForContext(mContext).load(item.getAlbumCover())
                    .skipMemoryCache(true)
                    .apply(RequestOptions.placeholderOf(AppResources.drawable.video_placeholder))
                    .into(imageView);
            // Recorded after the load starts so later binds can compare against it.
            imageView.setTag(AppResources.id.tag_image_path, newPath);
        }
    }
}
