/*
 * Holds the data and operations behind one collection's video screen. getVideosByCollection passes
 * the DAO's LiveData straight through. deleteVideos and restoreVideos run use cases and report
 * each outcome as a Boolean through deleteResult and restoreResult. The fragment observes those
 * two streams to show a toast and close its progress dialog. Restoring is carried out by
 * ExportVideosUseCase.
 */
package com.vellaria.privatealbum.ui.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.model.PrivateVideoModel;
import com.vellaria.privatealbum.usecase.DeletePrivateVideos;
import com.vellaria.privatealbum.usecase.ExportVideosUseCase;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class AlbumVideosViewModel extends AndroidViewModel {
    private PrivateMediaDao videoDao;
    /**
     * Latest delete outcome; it is exposed read-only through getDeleteResult, so only this class
     * sets it.
     */
    private MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> restoreResult = new MutableLiveData<>();
    private DeletePrivateVideos deleteVideoUseCase;
    private ExportVideosUseCase restoreVideoUseCase;
    @Inject
    public AlbumVideosViewModel(@NonNull Application application,
                                PrivateMediaDao privatePhotoDao,
                                DeletePrivateVideos deletePrivateVideos,
                                ExportVideosUseCase restorePrivateVideos) {
        super(application);
        this.videoDao = privatePhotoDao;
        this.restoreVideoUseCase = restorePrivateVideos;
        this.deleteVideoUseCase = deletePrivateVideos;
    }

    /**
     * Returns the DAO's LiveData unchanged, with no caching here, so each call makes a new DAO
     * query.
     */
    public LiveData<List<PrivateVideoModel>> getVideosByCollection(String collectionName) {
        return videoDao.getVideosByCollection(collectionName);
    }

    void deleteVideos(List<PrivateVideoModel> videos) {
        // A null list starts no use case and posts no result.
        if(videos == null) {
            return;
        }

        deleteVideoUseCase.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // setValue works only on the main thread, so the use case must deliver onNext
                // there.
                deleteResult.setValue(aBoolean);
            }

            // On error false is posted, so observers of deleteResult learn that this request
            // failed.
            @Override
            public void onError(Throwable e) {
                deleteResult.setValue(false);
            }

            // Completion posts nothing; only onNext and onError set the result.
            @Override
            public void onComplete() {

            }
        }, videos);
    }

    void restoreVideos(List<PrivateVideoModel> videos) {
        if(videos == null) {
            return;
        }

        // Mirrors deleteVideos, but writes to restoreResult.
        restoreVideoUseCase.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                restoreResult.setValue(aBoolean);
            }

                // On error false is posted, so observers of restoreResult learn that this
                // request failed.
                @Override
                public void onError(Throwable e) {
                    restoreResult.setValue(false);
                }

                @Override
                public void onComplete() {

                }
            }, videos);
    }
    public LiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }
    public LiveData<Boolean> getRestoreResult() {
        return restoreResult;
    }
}
