/*
 * Runs the photo browser's delete, restore and share actions for PhotoBrowserFragment. As an
 * AndroidViewModel it outlives the fragment across configuration changes. deletePhoto and
 * restorePhoto each run a use case on a one-photo list and publish the Boolean outcome to
 * deleteResult or restoreResult, which the fragment observes. An error publishes false. sharePhoto
 * builds a share intent for the photo's file and starts it, ignoring any failure.
 */
package com.vellaria.privatealbum.ui.browser;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.privatealbum.usecase.DeletePrivatePhotos;
import com.vellaria.privatealbum.usecase.ExportPhotosUseCase;

import javax.inject.Inject;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.Arrays;

public class PhotoBrowserViewModel extends AndroidViewModel {
    /**
     * LiveData keeps the last value and redelivers it to each new observer. The fragment filters
     * these values with its awaiting flags.
     */
    private MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> restoreResult = new MutableLiveData<>();
    private DeletePrivatePhotos deleteUseCase;
    private ExportPhotosUseCase restoreUseCase;

    /**
     * Built through PhotoBrowserViewModel_Factory, which passes the Application and both use
     * cases.
     */
    @Inject
    public PhotoBrowserViewModel(@NonNull Application application, DeletePrivatePhotos deletePhotoUseCase, ExportPhotosUseCase restorePhotoUseCase) {
        super(application);
        this.deleteUseCase = deletePhotoUseCase;
        this.restoreUseCase = restorePhotoUseCase;
    }

    public void deletePhoto(PrivatePhotoModel photo) {
        // The use case works on lists, so the photo is wrapped in a one-element list. Only the
        // Boolean result is published. The Throwable callback publishes false, so the screen
        // learns that the delete failed.
        deleteUseCase.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                // setValue only works on the main thread, so the use case must call onNext and
                // onError there.
                deleteResult.setValue(success);
            }

            @Override
            public void onError(Throwable e) {
                deleteResult.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        }, Arrays.asList(photo));
    }

    public LiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }

    public void restorePhoto(PrivatePhotoModel photo) {
        // Mirrors deletePhoto, using the export use case and restoreResult.
        restoreUseCase.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                restoreResult.setValue(success);
            }

            @Override
            public void onError(Throwable e) {
                restoreResult.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        }, Arrays.asList(photo));
    }

    public LiveData<Boolean> getRestoreResult() {
        return restoreResult;
    }

    /**
     * A null file gives null. From API 24, a FileProvider content Uri is built with the package
     * name plus ".utilcode.provider" as authority. Below that, a plain file Uri is returned.
     */
    private static Uri toUri(final File file) {
        if (file == null) return null;
        if (Build.VERSION.SDK_INT >= 24) {
            String authority = Utils.getApp().getPackageName() + ".utilcode.provider";
            return FileProvider.getUriForFile(Utils.getApp(), authority, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public void sharePhoto(Context context, PrivatePhotoModel photo) {
        try {
            Intent intent = IntentUtils.getShareTextImageIntent(photo.displayName, new File(photo.newPath));
            // setFlags replaces the intent's flags with FLAG_GRANT_READ_URI_PERMISSION, so the
            // receiving app can read the Uri it is given.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
