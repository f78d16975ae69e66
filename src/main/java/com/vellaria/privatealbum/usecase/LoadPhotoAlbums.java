/*
 * Turns a MediaStore images cursor into a list of albums, each holding its photos.
 * buildUseCaseObservable returns an empty list for a null, closed or empty cursor, or when
 * checking it throws. Otherwise, once subscribed, readPhotos reads every row from the first onward
 * into PhotoModel objects and groupPhotosByAlbum buckets them by bucket id. The cursor is not
 * closed here; that is left to the caller.
 */
package com.vellaria.privatealbum.usecase;

import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

import com.vellaria.privatealbum.model.PhotoAlbumModel;
import com.vellaria.privatealbum.model.PhotoModel;
import com.vellaria.rxutils.usecase.UseCase;

import javax.inject.Inject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import executor.AppExecutor;
import executor.PostExecutionThread;

public class LoadPhotoAlbums extends UseCase<List<PhotoAlbumModel>, Cursor> {


    @Inject
    public LoadPhotoAlbums(AppExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * Expects the cursor to be on a row already, since the do-while reads before calling
     * moveToNext. Both parameters receive the same cursor from buildUseCaseObservable.
     */
    private static List<PhotoModel> readPhotos(Cursor cursor, Cursor moveCursor) throws Exception{
        List<PhotoModel> photos = new ArrayList<>();
        do {
            long id = moveCursor.getLong(moveCursor.getColumnIndex(MediaStore.Images.Media._ID));
            String urlStr = moveCursor.getString(moveCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            String displayName = moveCursor.getString(moveCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            long collectionId = moveCursor.getLong(moveCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
            String collectionName = moveCursor.getString(moveCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
            String mimeType = moveCursor.getString(moveCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
            long dateAdded = moveCursor.getLong(moveCursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
            long dateModified = moveCursor.getLong(moveCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
            long datetaken = moveCursor.getLong(moveCursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
            long size = moveCursor.getLong(moveCursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            // Width and height default to 0 and stay 0 below JELLY_BEAN or when reading the column
            // throws, so one bad column does not drop the photo.
            int width = 0;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    width = cursor.getInt(moveCursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            int height = 0;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    height = cursor.getInt(moveCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

            photos.add(new PhotoModel(id, urlStr, displayName, collectionId,collectionName ,
                    mimeType, dateAdded, datetaken, dateModified, 0, width, height, size));
        } while (moveCursor.moveToNext());
        return photos;
    }

    /**
     * Keys on bucket id, so photos from the same folder share one list in cursor order. For
     * example, photos in buckets 7, 9, 7 give two albums: bucket 7 with the first and third photo,
     * bucket 9 with the second. Each album takes its name from its first photo.
     */
    private static List<PhotoAlbumModel> groupPhotosByAlbum(List<PhotoModel> photos) throws Exception {
        androidx.collection.ArrayMap<Long, List<PhotoModel>> albumMap =
                new androidx.collection.ArrayMap<>();
        List<PhotoAlbumModel> photoAlbums = new ArrayList<>();
        for (PhotoModel photo : photos) {
            List<PhotoModel> list = albumMap.get(photo.getCollectionId());
            if (list == null) {
                list = new ArrayList<>();
                list.add(photo);
                albumMap.put(photo.getCollectionId(), list);
            } else {
                list.add(photo);
            }
        }
        for (java.util.Map.Entry<Long, List<PhotoModel>> stringListEntry : albumMap.entrySet()) {
            PhotoAlbumModel album = new PhotoAlbumModel(stringListEntry.getKey(),
                    stringListEntry.getValue().get(0).getCollectionName());
            album.setPhotos(stringListEntry.getValue());
            photoAlbums.add(album);
        }

        return photoAlbums;
    }

    @Override
    protected Observable<List<PhotoAlbumModel>> buildUseCaseObservable(Cursor cursor) {
        try {
            // moveToFirst both tests for rows and places the cursor on the first one, which
            // readPhotos relies on.
            if (cursor == null || cursor.isClosed() || !cursor.moveToFirst()) {
                return Observable.just(new ArrayList<>());
            }
        } catch (Exception e) {
            // A cursor that throws during the check also yields an empty list instead of an error.
            return Observable.just(new ArrayList<>());
        }

        // Rows are read when the Observable is subscribed, not when it is built, so the cursor
        // must still be open then.
        return Observable.just(cursor)
                .map(n -> {
                    return readPhotos(cursor, n);
                }).map(photos -> {return groupPhotosByAlbum(photos);});
    }

}
