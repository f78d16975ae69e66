/*
 * Turns a MediaStore video cursor into a list of albums, each holding its videos.
 * buildUseCaseObservable returns an empty list right away for a null, closed or empty cursor, or
 * when that check throws. Otherwise, on subscription, readVideos reads every row from the first
 * onward into VideoModel objects and groupVideosByAlbum buckets them by bucket id. The cursor is
 * read but not closed here.
 */
package com.vellaria.privatealbum.usecase;

import android.database.Cursor;
import android.provider.MediaStore;

import com.vellaria.privatealbum.model.VideoAlbumModel;
import com.vellaria.privatealbum.model.VideoModel;
import com.vellaria.rxutils.usecase.UseCase;

import javax.inject.Inject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import executor.AppExecutor;
import executor.PostExecutionThread;

public class LoadVideoAlbums extends UseCase<List<VideoAlbumModel>, Cursor> {

    @Inject
    public LoadVideoAlbums(AppExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }
    /**
     * Reads the current row before calling moveToNext, so the cursor must already sit on a valid
     * row. Besides the common fields, it also reads duration, title and resolution for each video.
     */
    private static List<VideoModel> readVideos(Cursor cursor) throws Exception{
        List<VideoModel> videos = new ArrayList<>();
        do {
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            String urlStr = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
            long collectionId = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
            String collectionName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
            String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
            long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
            long datetaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
            String resolution = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION));
            videos.add(new VideoModel(id, urlStr, displayName, collectionId,collectionName ,
                    mimeType, dateAdded, datetaken,dateModified, title, size, duration, resolution));
        } while (cursor.moveToNext());
        return videos;
    }

    /**
     * Groups by bucket id, keeping each album's videos in cursor order. For example, buckets 4, 4,
     * 5 give an album 4 with two videos and an album 5 with one. An album's name comes from its
     * first video.
     */
    private static List<VideoAlbumModel> groupVideosByAlbum(List<VideoModel> videos) throws Exception {
        androidx.collection.ArrayMap<Long, List<VideoModel>> albumMap =
                new androidx.collection.ArrayMap<>();
        List<VideoAlbumModel> videoAlbums = new ArrayList<>();
        for (VideoModel video : videos) {
            List<VideoModel> list = albumMap.get(video.getCollectionId());
            if (list == null) {
                list = new ArrayList<>();
                list.add(video);
                albumMap.put(video.getCollectionId(), list);
            } else {
                list.add(video);
            }
        }
        for (java.util.Map.Entry<Long, List<VideoModel>> stringListEntry : albumMap.entrySet()) {

            VideoAlbumModel album = new VideoAlbumModel(stringListEntry.getKey(),
                    stringListEntry.getValue().get(0).getCollectionName());
            album.setVideos(stringListEntry.getValue());
            videoAlbums.add(album);
        }

        return videoAlbums;
    }
    @Override
    protected Observable<List<VideoAlbumModel>> buildUseCaseObservable(Cursor cursor) {
        try {
            // moveToFirst returns false for an empty cursor and otherwise positions it on the
            // first row that readVideos starts from.
            if (cursor == null || cursor.isClosed() || !cursor.moveToFirst()) {
                return Observable.just(new ArrayList<>());
            }
        } catch (Exception e){
            // Any exception while checking the cursor is turned into an empty result, not an
            // error.
            return Observable.just(new ArrayList<>());
        }

        // The lambdas run only when subscribed, so the cursor must stay open and unmoved until
        // then.
        return Observable.just(cursor)
                .map(n -> {
                    return readVideos(n);
                }).map(videos -> {return groupVideosByAlbum(videos);});
    }


}
