/*
 * Deletes the hidden files of the given private videos from disk, then hands the same list to the
 * DAO's insertVideoList, all as one use case. buildUseCaseObservable wraps the list in a one-item
 * Observable and maps it through deletePrivateVideos, so the subscriber gets a single Boolean.
 */
package com.vellaria.privatealbum.usecase;

import com.blankj.utilcode.util.FileUtils;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.model.PrivateVideoModel;
import com.vellaria.rxutils.usecase.UseCase;

import javax.inject.Inject;
import io.reactivex.Observable;

import java.util.List;

import executor.AppExecutor;
import executor.PostExecutionThread;

public class DeletePrivateVideos extends UseCase<Boolean, List<PrivateVideoModel>> {

    private PrivateMediaDao privateDao;

    @Inject
    public DeletePrivateVideos(AppExecutor threadExecutor, PostExecutionThread postExecutionThread, PrivateMediaDao dao) {
        super(threadExecutor, postExecutionThread);
        this.privateDao = dao;
    }

    private Boolean deletePrivateVideos(List<PrivateVideoModel> videos) throws Exception {
        try {
            for (PrivateVideoModel video : videos) {
                // The boolean from FileUtils.delete is not checked, so a video whose file could
                // not be removed still counts toward success.
                FileUtils.delete(video.newPath);
            }
            privateDao.insertVideoList(videos);
        }catch (Exception e) {
            // Only a thrown exception gives false. It ends the loop at that video, so the files
            // before it are already deleted and insertVideoList is not called.
            return false;
        }

        return true;
    }


    @Override
    protected Observable<Boolean> buildUseCaseObservable(List<PrivateVideoModel> videos) {

        return Observable.just(videos)
                .map(n -> deletePrivateVideos(n));
    }
}
