/*
 * Turns a list of hidden photo models into one Boolean emission. buildUseCaseObservable wraps the
 * list and maps it through exportModels. For each model, exportModels picks a destination, moves
 * the file from newPath and passes each successful move to registerInMediaStore. Successfully
 * moved models collect in a local list that goes to the DAO in a single call after the loop. The
 * Android version decides both how the destination is chosen and whether a MediaStore row is
 * inserted directly.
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
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.rxutils.usecase.UseCase;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import executor.AppExecutor;
import executor.PostExecutionThread;
import javax.inject.Inject;

/**
 * Moves each hidden photo back to shared storage, announces the written file, and then removes
 * the rows of the moved photos through the DAO. Emits false if any step throws, otherwise true.
 */
public class ExportPhotosUseCase extends UseCase<Boolean, List<PrivatePhotoModel>> {

    /**
     * Public DCIM and Pictures roots, read once per instance; exportModels tests origin paths
     * against them by prefix and builds new destinations under DCIM.
     */
    private final String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    private final String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    private Application application;
    private PrivateMediaDao dao;

    @Inject
    public ExportPhotosUseCase(Application application, AppExecutor threadExecutor, PostExecutionThread postExecutionThread, PrivateMediaDao dao) {
        super(threadExecutor,postExecutionThread);
        this.application = application;
        this.dao = dao;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(List<PrivatePhotoModel> privatePhotoModels) {
        // Observable.just captures the list now, and a null list makes it throw
        // NullPointerException. exportModels runs in map only on subscription, so exactly one
        // Boolean is emitted.
        return Observable.just(privatePhotoModels)
                .map(this::exportModels);
    }

    /**
     * On Android 11 and later the destination may be rewritten; on earlier versions it stays
     * originPath exactly as stored in the model.
     */
    private Boolean exportModels(List<PrivatePhotoModel> models) throws Exception{
        try {
            List<PrivatePhotoModel> moved = new ArrayList<>();
            for(PrivatePhotoModel model : models){
                String desPath = model.originPath;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //check if desPath empty
                    if(!TextUtils.isEmpty(desPath)){
                        //check if desPath is not in DCIM and Pictures. Then let create path with "DCIM" prefix
                        if(!model.originPath.startsWith(dcimPath) && !model.originPath.startsWith(picturesPath)){
                            // Keeps only the file name, with its leading separator, under
                            // DCIM/AppLock: /sdcard/Download/a.jpg becomes <DCIM>/AppLock/a.jpg.
                            // An origin without any '/' makes substring(-1) throw, and the export
                            // returns false.
                            desPath = dcimPath + "/AppLock"+ model.originPath.substring(model.originPath.lastIndexOf("/"));
                            new StringBuilder().append("export desPath: ").append(desPath);
                            //check if desPath file existing, be sure new desPath file is unique
                            if (new File(desPath).exists()) {
                                int index = desPath.lastIndexOf(".");
                                // The timestamp goes before the last dot only when that dot lies
                                // in the file name. AppLock/a.jpg becomes AppLock/a_<millis>.jpg,
                                // while AppLock/noext has no dot, so index moves to the end and
                                // gives AppLock/noext_<millis>.
                                if (index < desPath.lastIndexOf("/")) index = desPath.length();
                                desPath = String.format("%s_%s%s", desPath.substring(0, index), String.valueOf(System.currentTimeMillis()), desPath.substring(index));
                            }
                        }
                    }else{
                        desPath = dcimPath + "/AppLock/" +System.currentTimeMillis()+".jpg";
                    }

                }

                // Registration and row removal run only when FileUtils.move returns true. A false
                // result skips them without failing the export.
                if(FileUtils.move(model.newPath, desPath)){
                    registerInMediaStore(model, desPath);
                    moved.add(model);
                }


            }

            // Reached only if no model threw. The rows of the moved models are removed (the list
            // insert deletes).
            dao.insertPhotoList(moved);
        } catch (Exception e) {
            // Any exception ends the loop. Later models are not tried, files already moved stay
            // where they are, and the DAO call is skipped.
            return false;
        }
        return true;
    }




    /**
     * Announces the file three ways in turn: by scanner broadcast, by a MediaScannerConnection
     * scan and by a content-change notification. Only below Android 11 does it also insert a
     * MediaStore row.
     */
    private void registerInMediaStore(PrivatePhotoModel photo, String filePath) {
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
            // getUriForFile uses the <package>.fileProvider authority. An exception here is not
            // caught in this method, so it reaches exportModels and the whole export returns
            // false.
            application.getContentResolver().notifyChange(FileProvider.getUriForFile(application, application.getPackageName() + ".fileProvider", new File(filePath)), null);
        } else {
            application.getContentResolver().notifyChange(Uri.parse("file://" + filePath), null);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return;
        }

        // Below Android 11 the exported file is also inserted into MediaStore directly
        try {
            ContentValues values = new ContentValues();
            // originPath is used only when filePath is empty; every other column is copied
            // straight from the model.
            values.put(MediaStore.Images.Media.DATA, TextUtils.isEmpty(filePath) ? photo.originPath : filePath);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, photo.displayName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                values.put(MediaStore.Images.Media.WIDTH, photo.width);
                values.put(MediaStore.Images.Media.HEIGHT, photo.height);
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, photo.mimeType);
            values.put(MediaStore.Images.Media.DATE_TAKEN, photo.dateToken);
            values.put(MediaStore.Images.Media.BUCKET_ID, photo.collectionId);
            values.put(MediaStore.Images.Media.SIZE, photo.fileSize);
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, photo.collectionName);
            application.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
