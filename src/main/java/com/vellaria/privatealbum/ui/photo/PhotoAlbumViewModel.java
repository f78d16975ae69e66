/*
 * Gives the album list screen its albums and controls whether a one-time uninstall tip is shown.
 * The constructor subscribes forever to the DAO's album LiveData, so the tip flag follows every
 * emission even when no screen is observing, and onCleared removes that subscription.
 * getAlbumsWithPhotos maps the same source into a filtered, reversed list. The tip stays hidden
 * once dismissUninstallTip writes false to preferences.
 */
package com.vellaria.privatealbum.ui.photo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.commonutils.CollectionUtils;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.model.PrivateAlbumWithPhoto;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PhotoAlbumViewModel extends AndroidViewModel {

    private static final String UNINSTALL_TIP_KEY = "KEY_VAULT_UNINSTALL_TIP";

    /**
     * Shared by the permanent observer and by every mapped LiveData from getAlbumsWithPhotos.
     */
    private LiveData<List<PrivateAlbumWithPhoto>> albums;


    private Observer<List<PrivateAlbumWithPhoto>> albumsObserver = privateAlbumWithPhoto ->
         updateUninstallTip(privateAlbumWithPhoto);


    private PrivateMediaDao photoAlbumDao;

    private SPUtils spUtils;

    private MutableLiveData<Boolean> uninstallTipVisible = new MutableLiveData<>();

    @Inject
    public PhotoAlbumViewModel(@NonNull Application application, PrivateMediaDao dao, SPUtils spUtils) {
        super(application);
        this.photoAlbumDao = dao;
        this.spUtils = spUtils;
        albums = photoAlbumDao.getAllAlbumsWithPhotos();
        // observeForever needs no lifecycle owner, so onCleared must remove this observer.
        albums.observeForever(albumsObserver);


    }


    LiveData<List<PrivateAlbumWithPhoto>> getAlbumsWithPhotos(){
        // Each call makes a new mapped LiveData over the same source.
        return Transformations.map(albums, privateAlbumWithPhotos ->
                reverseNonEmpty(privateAlbumWithPhotos));
    }

    private static List reverseNonEmpty(List<PrivateAlbumWithPhoto> privateAlbumWithPhotos){
        // Albums with no photos are dropped and the rest are reversed; for example, [A(2), B(0),
        // C(5)] becomes [A, C] and then [C, A].
        List result = CollectionUtils.filter(privateAlbumWithPhotos, PhotoAlbumViewModel::hasPhotos);

        Collections.reverse(result);
        return result;
    }

    private static boolean hasPhotos(PrivateAlbumWithPhoto privateAlbumWithPhoto){
        return  privateAlbumWithPhoto.getPhotoNum() > 0;
    }

    private void clearUninstallTip(){
        this.spUtils.put(UNINSTALL_TIP_KEY, false);
    }

    private void updateUninstallTip(List<PrivateAlbumWithPhoto> privateAlbumWithPhotos){
        // The tip check uses the unfiltered list, so albums with zero photos still count. The
        // preference defaults to true until dismissUninstallTip stores false.
        if (privateAlbumWithPhotos != null && !privateAlbumWithPhotos.isEmpty() && spUtils.getBoolean(UNINSTALL_TIP_KEY, true)){
            uninstallTipVisible.setValue(true);
        } else {
            uninstallTipVisible.setValue(false);
        }
    }

    public void dismissUninstallTip() {
        // The preference write runs on an RxJava io thread, while the LiveData is hidden right
        // away on the calling thread.
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(this::clearUninstallTip);
        uninstallTipVisible.setValue(false);
    }

    public LiveData<Boolean> getUninstallTipVisible() {
        return uninstallTipVisible;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        albums.removeObserver( albumsObserver);
    }
}
