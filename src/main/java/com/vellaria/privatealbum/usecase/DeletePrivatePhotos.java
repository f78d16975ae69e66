/*
 * Deletes the hidden files of the given private photos from disk, then hands the same list to the
 * DAO's insertPhotoList, all as one use case. buildUseCaseObservable wraps the list in a one-item
 * Observable and maps it through deletePrivatePhotos, so the subscriber gets a single Boolean.
 */
package com.vellaria.privatealbum.usecase;

import com.blankj.utilcode.util.FileUtils;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.rxutils.usecase.UseCase;

import javax.inject.Inject;
import io.reactivex.Observable;

import java.util.List;

import executor.AppExecutor;
import executor.PostExecutionThread;

public class DeletePrivatePhotos extends UseCase<Boolean, List<PrivatePhotoModel>> {

    private PrivateMediaDao privateDao;

    @Inject
    public DeletePrivatePhotos(AppExecutor threadExecutor, PostExecutionThread postExecutionThread, PrivateMediaDao dao) {
        super(threadExecutor, postExecutionThread);
        this.privateDao = dao;
    }

    private Boolean deletePrivatePhotos(List<PrivatePhotoModel> photos) throws Exception {
        try {
            for (PrivatePhotoModel photo : photos) {
                // A false return from FileUtils.delete is ignored, so a file that stays on disk
                // still counts as success.
                FileUtils.delete(photo.newPath);
            }
            privateDao.insertPhotoList(photos);
        }catch (Exception e) {
            // Only an exception gives false. It stops the loop at that photo, so the earlier files
            // are already gone and the DAO call is skipped.
            return false;
        }

        return true;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(List<PrivatePhotoModel> photos) {

        return Observable.just(photos)
                .map(n -> deletePrivatePhotos(n));
    }
}
