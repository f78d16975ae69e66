/*
 * Video counterpart of the photo export. buildUseCaseObservable wraps the list and maps it through
 * exportModels. For each model, exportModels chooses a destination, moves the file from newPath
 * and announces it through registerInMediaStore. Models whose move returned true are gathered and
 * passed to insertVideoList once the loop has finished. On Android 11 and later, destinations
 * outside DCIM and Pictures are redirected to DCIM/AppLock.
 */
package com.vellaria.privatealbum.usecase;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.model.PrivateVideoModel;
import com.vellaria.rxutils.usecase.UseCase;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import executor.AppExecutor;
import executor.PostExecutionThread;
import javax.inject.Inject;

/**
 * Moves each hidden video back to shared storage and announces it. Afterwards the moved videos'
 * rows are removed through the DAO. Returns false on the first exception, true otherwise.
 */
public class ExportVideosUseCase extends UseCase<Boolean, List<PrivateVideoModel>> {

    /**
     * Shared roots for every export of this instance, resolved when the object is constructed.
     */
    private final String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    private final String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    private Application application;
    private PrivateMediaDao dao;

    @Inject
    public ExportVideosUseCase(Application application, AppExecutor threadExecutor, PostExecutionThread postExecutionThread, PrivateMediaDao dao) {
        super(threadExecutor, postExecutionThread);
        this.application = application;
        this.dao = dao;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(List<PrivateVideoModel> privateVideoModels) {
        // The list is captured when the observable is built, and the export itself runs in map per
        // subscription, emitting one Boolean.
        return Observable.just(privateVideoModels)
                .map(this::exportModels);
    }

    private Boolean exportModels(List<PrivateVideoModel> models) throws Exception{
        try {
            List<PrivateVideoModel> moved = new ArrayList<>();
            for(PrivateVideoModel model : models){
                String desPath = model.originPath;
                // Below Android 11 this block is skipped and the file goes straight back to
                // originPath.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //check if desPath empty
                    if(!TextUtils.isEmpty(desPath)){
                        //check if desPath is not in DCIM and Pictures. Then let create path with "DCIM" prefix
                        if(!model.originPath.startsWith(dcimPath) && !model.originPath.startsWith(picturesPath)){
                            // /sdcard/Movies/clip.mp4 becomes <DCIM>/AppLock/clip.mp4, because the
                            // substring keeps the last '/' and everything after it.
                            desPath = dcimPath + "/AppLock"+ model.originPath.substring(model.originPath.lastIndexOf("/"));
                            new StringBuilder().append("export desPath: ").append(desPath);
                            //check if desPath file existing, be sure new desPath file is unique
                            if (new File(desPath).exists()) {
                                int index = desPath.lastIndexOf(".");
                                if (index < desPath.lastIndexOf("/")) index = desPath.length();
                                // When that name already exists, clip.mp4 becomes
                                // clip_<millis>.mp4. A name without a dot after its last '/' gets
                                // the suffix appended at the end.
                                desPath = String.format("%s_%s%s", desPath.substring(0, index), String.valueOf(System.currentTimeMillis()), desPath.substring(index));
                            }
                        }
                    }else{
                        // An empty origin yields a timestamp-only name with the .mp4 extension.
                        desPath = dcimPath + "/AppLock/" +System.currentTimeMillis()+".mp4";
                    }

                }

                // When FileUtils.move returns false, announcing and row removal are skipped but the
                // loop continues.
                if(FileUtils.move(model.newPath, desPath)){
                    registerInMediaStore(model, desPath);
                    moved.add(model);
                }


            }

            dao.insertVideoList(moved);
        } catch (Exception e) {
            // The first exception aborts the remaining models and the DAO call, but moves already
            // done are kept.
            return false;
        }
        return true;
    }


    /**
     * Scanner broadcast, scan request and change notification run in that order. Only the scan is
     * wrapped in its own try, so a failure in notifyChange propagates to exportModels.
     */
    private void registerInMediaStore(PrivateVideoModel video, String filePath) {
        application.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
        try {
            MediaScannerConnection.scanFile(application, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            application.getContentResolver().notifyChange(FileProvider.getUriForFile(application, application.getPackageName() + ".fileProvider", new File(filePath)), null);
        } else {
            application.getContentResolver().notifyChange(Uri.parse("file://" + filePath), null);
        }
        // From Android 11 on, the method stops after the notifications and inserts no row of its
        // own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return;
        }
        // Below Android 11 the exported file is also inserted into MediaStore directly
        try {
            ContentValues values = new ContentValues();
            // The inserted row has fewer columns than the photo variant: no display name, MIME
            // type, width or height.
            values.put(MediaStore.Video.Media.DATA, TextUtils.isEmpty(filePath) ? video.originPath : filePath);
            values.put(MediaStore.Video.Media.RESOLUTION, video.resolution);
            values.put(MediaStore.Video.Media.BUCKET_ID, video.collectionId);
            values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, video.collectionName);
            values.put(MediaStore.Video.Media.SIZE, video.fileSize);
            values.put(MediaStore.Video.Media.DATE_TAKEN, video.dateToken);
            application.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
