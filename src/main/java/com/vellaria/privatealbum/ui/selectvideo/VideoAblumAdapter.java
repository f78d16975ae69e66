/*
 * RecyclerView adapter listing video albums, each with a cover, a name and a video count. Covers
 * are loaded with Glide only when the path differs from the one tagged on the ImageView, so
 * rebinding a row for the same album starts no new request.
 */
package com.vellaria.privatealbum.ui.selectvideo;

import android.widget.ImageView;

import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.model.VideoAlbumModel;

import java.util.ArrayList;

public class VideoAblumAdapter extends BaseQuickAdapter<VideoAlbumModel, BaseViewHolder> {
    public VideoAblumAdapter() {
        super(R.layout.item_video_album, new ArrayList<VideoAlbumModel>());
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoAlbumModel item) {
        ImageView imageView = helper.getView(R.id.iv_album_cover);
        helper.setText(R.id.tv_album_name, item.getCollectionName());
        helper.setText(R.id.tv_video_count, String.valueOf(item.getVideoNum()));
        // The view's tag holds the cover it already shows, so the same image is not loaded again
        Object curUriObj = imageView.getTag(R.id.image_tag);
        String path = item.getAlbumCover();
        if (!ObjectsCompat.equals(curUriObj, path)) {
            // The request bypasses Glide's memory cache; the tag written right after it is what
            // stops repeat requests for an unchanged cover.
            GlideApp.with(mContext)
                    .load(path)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.placeholderOf(R.drawable.image_placeholder))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
            imageView.setTag(R.id.image_tag, path);
        }
    }
}
