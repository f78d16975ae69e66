/*
 * Runs delete, restore and share for a single hidden video on behalf of VideoBrowserFragment.
 * deleteVideo and restoreVideo each wrap the model in a one-item list, pass it to an injected use
 * case, and turn the observer callbacks into a Boolean on their own LiveData, which the fragment
 * reads through the getters. shareVideo starts a share intent directly.
 */
package com.vellaria.privatealbum.ui.browser;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.IntentUtils;
import com.vellaria.privatealbum.model.PrivateVideoModel;
import com.vellaria.privatealbum.usecase.DeletePrivateVideos;
import com.vellaria.privatealbum.usecase.ExportVideosUseCase;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.Arrays;

public class VideoBrowserViewModel extends AndroidViewModel {

    private DeletePrivateVideos deleteVideoUseCase;
    private ExportVideosUseCase restoreVideoUseCase;
    /**
     * These are exposed only as read-only LiveData through the getters, and the last value is
     * redelivered to new observers.
     */
    private MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> restoreResult = new MutableLiveData<>();

    @Inject
    public VideoBrowserViewModel(@NonNull Application application,
                                 DeletePrivateVideos deleteVideoUseCase,
                                 ExportVideosUseCase restoreVideoUseCase) {
        super(application);

        this.deleteVideoUseCase = deleteVideoUseCase;
        this.restoreVideoUseCase = restoreVideoUseCase;
    }

    public void deleteVideo(PrivateVideoModel videoModel) {

        // Only onNext and onError write a result: onComplete adds nothing, and any error becomes
        // false.
        deleteVideoUseCase.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // setValue must run on the main thread, so the use case must deliver its callbacks
                // there.
                deleteResult.setValue(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                deleteResult.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        }, Arrays.asList(videoModel));
    }

    public LiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }

    public void restoreVideo(PrivateVideoModel videoModel) {
        restoreVideoUseCase.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                restoreResult.setValue(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                restoreResult.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        }, Arrays.asList(videoModel));
    }

    public LiveData<Boolean> getRestoreResult(){
        return restoreResult;
    }

    public void shareVideo(Context context,PrivateVideoModel videoModel){
        // The display name becomes the share text, and the file at newPath is the attachment.
        Intent intent = IntentUtils.getShareTextImageIntent(videoModel.displayName, new File(videoModel.newPath));
        // setFlags replaces any flags the helper set with the read-URI grant, which lets the
        // receiving app open the attached URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
