/*
 * Moves chosen gallery photos into app-private storage, records them in the private media database
 * and removes the originals from the shared MediaStore. hidePhotos copies each file under
 * getFilesDir()/security/photos and deletes the original. On success it writes an album row and a
 * photo row through the DAO. Originals that cannot be deleted directly are collected into one
 * system delete request on Android 11 and later. Below that, the copy is removed and the photo is
 * skipped. Finally, deleteFromMediaStore removes the MediaStore rows for every moved path in one
 * query.
 */
package com.vellaria.privatealbum.usecase;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.model.PhotoModel;
import com.vellaria.privatealbum.model.PrivatePhotoAlbumModel;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.rxutils.usecase.UseCase;

import javax.inject.Inject;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import executor.AppExecutor;
import executor.PostExecutionThread;

public class HidePhotos extends UseCase<Boolean, List<PhotoModel>> {

    /**
     * Gives the files directory for private copies and the content resolver used for MediaStore
     * deletion.
     */
    private Application application;
    private PrivateMediaDao privateDao;

    @Inject
    public HidePhotos(Application application, AppExecutor threadExecutor, PostExecutionThread postExecutionThread, PrivateMediaDao dao) {
        super(threadExecutor, postExecutionThread);
        this.application = application;
        this.privateDao = dao;
    }

    private Boolean hidePhotos(List<PhotoModel> photos) throws Exception {
        // Turns true once any photo is kept. A batch where every copy fails or is rolled back
        // returns false, and so does an empty list.
        boolean isSuccess = false;
        List<String> paths = new ArrayList<>();
        List<Uri> deleteUris = new ArrayList<>();
        for (PhotoModel photo : photos) {
            // Example: if getFileNameNoExtension gives "x" and the clock reads 1234, the new name is "x-1234".
            String newName = FileUtils.getFileNameNoExtension(photo.getUrlStr()) + "-" + System.currentTimeMillis();
            File newFile = new File(application.getFilesDir(), "/security/photos/" + newName);
            File oldFile = new File(photo.getUrlStr());
            // When the copy fails, the photo is left untouched: it gets no database row and no
            // MediaStore change.
            if (FileUtils.copy(oldFile, newFile)) {
                if (!FileUtils.delete(oldFile)) {// originals that cannot be deleted directly go to a system delete request
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        // Below API 30 no delete request is possible, so the copy is removed and
                        // the photo gets no database row.
                        FileUtils.delete(newFile);
                        continue;
                    }
                    deleteUris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,photo.getId()));
                }
                // Reached both after a direct delete and after queuing a delete request, so the
                // rows are written before the user answers that request.
                isSuccess = true;
                PrivatePhotoAlbumModel album = new PrivatePhotoAlbumModel(oldFile.getParent(), photo.getCollectionId(), photo.getCollectionName());
                PrivatePhotoModel privatePhoto = new PrivatePhotoModel(photo.getDisplayName(),
                        photo.getUrlStr(), newFile.getPath(),
                        System.currentTimeMillis(),
                        oldFile.getParent(), photo.getCollectionId(), photo.getCollectionName(),
                        photo.getMimeType(), photo.getDateToken(),
                        photo.getWidth(), photo.getHeight(), photo.getSize());

                privateDao.insertIgnorePhotoAlbums(album);
                privateDao.replacePhotos(privatePhoto);
                paths.add(oldFile.getPath());
            }
        }

        // The delete request goes out before the MediaStore query. Its outcome arrives later in
        // the top activity and does not affect this return value.
        if (deleteUris.size() > 0) requestMediaDeletion(deleteUris);
        deleteFromMediaStore(paths);
        return isSuccess;
    }

    private void deleteFromMediaStore(List<String> paths) {
        if (paths == null || paths.isEmpty()) return;

        // Builds one placeholder per path, joined by OR. For two paths the selection reads "_data
        // = ? OR _data = ?", and the array supplies both values in the same order.
        StringBuilder selection = new StringBuilder();
        for (int i=0;i<paths.size();i++) {
            if (i > 0) selection.append(" OR ");
            selection.append(MediaStore.Images.Media.DATA)
                    .append(" = ?");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            application.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection.toString(), paths.toArray(new String[paths.size()]));
        } else {
            // Below KITKAT no rows are deleted. A media-mounted broadcast for the external storage
            // root is sent instead.
            application.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }
    /*
    * Request to delete files on Android 11
    * */
    private void requestMediaDeletion(List<Uri> deleteUris) {
        // createDeleteRequest exists only from API 30, so older versions do nothing here. The
        // result goes back to the activity from ActivityUtils.getTopActivity under request code 123.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            Activity activity = ActivityUtils.getTopActivity();
            PendingIntent mediaRequest = MediaStore.createDeleteRequest(activity.getContentResolver(),deleteUris);
            try {
                activity.startIntentSenderForResult(mediaRequest.getIntentSender(),123,null,0,0,0);
            } catch (IntentSender.SendIntentException e) {
                // The failure is only logged, so hidePhotos still returns its result and the
                // database rows stay written.
                e.printStackTrace();
            }
        }
    }


    @Override
    protected Observable<Boolean> buildUseCaseObservable(List<PhotoModel> photos) {

        return Observable.just(photos)
                .map(n -> hidePhotos(n));
    }
}
