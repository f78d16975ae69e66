/*
 * Connects the photo screen to storage. Photo lists come directly from PrivateMediaDao, and delete
 * and restore are run by use cases. Each use case reports to a DisposableObserver, which writes a
 * Boolean to a MutableLiveData that the fragment observes. Both operations turn errors into false,
 * so the fragment gets a failure result instead of an exception.
 */
package com.vellaria.privatealbum.ui.photo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.privatealbum.usecase.DeletePrivatePhotos;
import com.vellaria.privatealbum.usecase.ExportPhotosUseCase;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class AlbumPhotosViewModel extends AndroidViewModel {


    /**
     * Both the success value from the use case and false from onError go here, and the fragment's
     * observer reacts to either.
     */
    private MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();

    private MutableLiveData<Boolean> restoreResult = new MutableLiveData<>();


    private PrivateMediaDao photoAlbumDao;

    private ExportPhotosUseCase restorePhotoUseCase;

    private DeletePrivatePhotos deletePhotoUseCase;

    @Inject
    public AlbumPhotosViewModel(@NonNull Application application, PrivateMediaDao photoAlbumDao,
                                DeletePrivatePhotos deletePhotoUseCase,
                                ExportPhotosUseCase restorePhotoUseCase) {
        super(application);
        this.photoAlbumDao = photoAlbumDao;
        this.restorePhotoUseCase = restorePhotoUseCase;
        this.deletePhotoUseCase = deletePhotoUseCase;
    }

    void deletePhotos(List<PrivatePhotoModel> photos){

        // A null list returns without emitting a result.
        if (photos == null){
            return;
        }

        deletePhotoUseCase.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean b) {
                deleteResult.setValue(b);
            }

            @Override
            public void onError(Throwable e) {
                // Errors become false, so the fragment still shows a toast and closes its progress
                // dialog.
                deleteResult.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        }, photos);


    }

    public LiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }

    public LiveData<List<PrivatePhotoModel>> getPhotosByCollection(String collectionName) {
        // Returns the DAO's LiveData unchanged, and the fragment wraps it with
        // Transformations.map.
        return photoAlbumDao.getPhotosByCollection(collectionName);
    }


    void restorePhotos(List<PrivatePhotoModel> photos){
        // Same contract as deletePhotos: a null list does nothing, and a failure is reported
        // through restoreResult as false.
        if (photos == null){
            return;
        }

        restorePhotoUseCase.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean b) {
                restoreResult.setValue(b);
            }

            @Override
            public void onError(Throwable e) {
                restoreResult.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        }, photos);

    }

    public LiveData<Boolean> getRestoreResult() {
        return restoreResult;
    }
}
