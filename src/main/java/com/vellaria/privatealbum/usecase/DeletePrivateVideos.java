package com.vellaria.privatealbum.usecase;

import com.blankj.utilcode.util.FileUtils;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.model.PrivateVideoModel;
import com.vellaria.rxutils.usecase.UseCase;

import inject.Inject;
import io.reactivex.b0_2;

import java.util.List;

import executor.AppExecutor;
import executor.PostExecutionThread;

/**
 * Emits true only when every listed video and the DAO call got through without an exception.
 */
public class DeletePrivateVideos extends UseCase<Boolean, List<PrivateVideoModel>> {

    private PrivateMediaDao privateDao;

    @Inject
    public DeletePrivateVideos(AppExecutor threadExecutor, PostExecutionThread postExecutionThread, PrivateMediaDao dao) {
        super(threadExecutor, postExecutionThread);
        this.privateDao = dao;
    }

    /**
     * The first exception stops the loop and returns false, and calls already made for earlier
     * videos stay done. An empty list still reaches the DAO call.
     */
    private Boolean deletePrivateVideos(List<PrivateVideoModel> videos) throws Exception {
        try {
            for (PrivateVideoModel video : videos) {
                FileUtils.z(video.newPath);
            }
            privateDao.insertVideoList(videos);
        }catch (Exception e) {
            return false;
        }

        return true;
    }


    @Override
    protected b0_2<Boolean> buildUseCaseObservable(List<PrivateVideoModel> videos) {

        return b0_2.l3(videos)
                .z3(n -> deletePrivateVideos(n));
    }
}
