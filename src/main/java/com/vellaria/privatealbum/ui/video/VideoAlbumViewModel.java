/*
 * Holds the album list state for video albums. The DAO's albums LiveData is observed for the whole
 * life of the view model to drive the visibility of a one-time tip, and getVisibleAlbums derives
 * the displayed list from it. Dismissing the tip hides it at once and stores a false flag in
 * SPUtils on an IO thread, which keeps it hidden for later album emissions. The permanent observer
 * is removed in onCleared.
 */
package com.vellaria.privatealbum.ui.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.commonutils.CollectionUtils;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.model.PrivateAlbumWithVideo;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class VideoAlbumViewModel extends AndroidViewModel {

    private static final String vaultTipKey = "KEY_VAULT_UNINSTALL_TIP";

    private MutableLiveData<Boolean> tipVisibility = new MutableLiveData<>();
    private com.blankj.utilcode.util.SPUtils spUtils;

    /**
     * Kept in a field so onCleared can remove the same instance that the constructor registered.
     */
    private Observer<List<PrivateAlbumWithVideo>> albumsObserver = albums -> onAlbumsChanged(albums);
    private LiveData<List<PrivateAlbumWithVideo>> albumsLiveData;

    @Inject
    public VideoAlbumViewModel(@NonNull Application application, PrivateMediaDao dao, com.blankj.utilcode.util.SPUtils spUtils) {
        super(application);
        this.spUtils = spUtils;
        albumsLiveData = dao.getAllAlbumsWithVideos();
        albumsLiveData.observeForever(albumsObserver);
    }

    private static boolean hasVideos(PrivateAlbumWithVideo m) {
        return m.getVideoNum() > 0;
    }

    /**
     * Keeps albums with at least one video and reverses their order. For A with 2, B with 0 and C
     * with 5 videos, the result is C then A.
     */
    private static List filterAndReverse(List<PrivateAlbumWithVideo> input) {
        List list = CollectionUtils.filter(input, VideoAlbumViewModel::hasVideos);
        Collections.reverse(list);
        return list;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        albumsLiveData.removeObserver(albumsObserver);
    }

    LiveData<List<PrivateAlbumWithVideo>> getVisibleAlbums() {
        // Each call returns a separate mapped LiveData that recomputes the filtered list on every
        // source emission.
        return Transformations.map(albumsLiveData, input -> filterAndReverse(input));
    }

    private void markVaultTipShown() {
        spUtils.put(vaultTipKey, false);
    }

    public void dismissVaultTip() {
        // The preference write runs on an IO thread, while setValue runs on the calling thread,
        // which LiveData requires to be the main thread.
        Schedulers.io().scheduleDirect(this::markVaultTipShown);
        tipVisibility.setValue(false);
    }

    public LiveData<Boolean> getTipVisibility() {
        return tipVisibility;
    }

    // The tip is shown only while albums exist and it has not been dismissed before
    private void onAlbumsChanged(List<PrivateAlbumWithVideo> albums) {
        boolean tipVisible;
        if ((albums == null || albums.isEmpty())) {
            tipVisible = false;
        } else {
            // Defaults to true when the key has never been written.
            tipVisible = spUtils.getBoolean(vaultTipKey, true);
        }
        if (tipVisible) {
            tipVisibility.setValue(true);
        } else {
            tipVisibility.setValue(false);
        }
    }
}
