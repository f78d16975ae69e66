/*
 * Holds the state of a photo-selection screen. It queries the device's external image store
 * through a CursorLoader, passes the finished cursor to the LoadPhotoAlbums use case, and
 * publishes the resulting albums through LiveData. After each album list arrives, it picks a
 * current album: the one whose id matches selectedAlbumId if present, otherwise the first entry.
 * Hiding photos goes through HidePhotos, and the Boolean outcome is published as hideResult. Both
 * use cases are disposed in onCleared.
 */
package com.vellaria.privatealbum.ui.selectphoto;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.vellaria.privatealbum.model.PhotoAlbumModel;
import com.vellaria.privatealbum.model.PhotoModel;
import com.vellaria.privatealbum.usecase.HidePhotos;
import com.vellaria.privatealbum.usecase.LoadPhotoAlbums;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

import java.util.Collections;
import java.util.List;

public class SelectPhotoViewModel extends AndroidViewModel {

    /**
     * Columns used when the device runs below API 16; onCreateLoader chooses between this list and
     * the wider one by checking SDK_INT.
     */
    private static final String[] ALBUM_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Files.FileColumns.SIZE
    };

    // Same columns plus width and height, which are only available from API 16 on.
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private static final String[] ALBUM_PROJECTION_API16 = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT
    };

    /**
     * Id of the album last passed to either setter, and read by onNext to keep the same album
     * current across reloads. It starts at 0. A null passed to a setter makes it -1, which then
     * matches only an album whose id is -1.
     */
    private long selectedAlbumId;

    /**
     * Latest album list. It is null until the use case reports, and is set to an empty list if the
     * load errors or completes before any list was set.
     */
    private MutableLiveData<List<PhotoAlbumModel>> albums = new MutableLiveData<>();

    /**
     * Album chosen after each load. When the list is null or empty, it holds a placeholder album
     * with id -1 and an empty name.
     */
    private MutableLiveData<PhotoAlbumModel> currentAlbum = new MutableLiveData<>();

    /**
     * Album handed to setPickedAlbum; a null argument is stored as the same -1 placeholder, so
     * this method never publishes null.
     */
    private MutableLiveData<PhotoAlbumModel> pickedAlbum = new MutableLiveData<>();

    /**
     * Outcome of the most recent hide request: whatever the use case emitted, or false if it
     * failed.
     */
    private MutableLiveData<Boolean> hideResult = new MutableLiveData<>();

    private LoadPhotoAlbums photoUseCase;

    private HidePhotos hidePhotoUseCase;

    /**
     * Built by the Dagger factory. The application it receives later supplies the context for the
     * CursorLoader.
     */
    @Inject
    public SelectPhotoViewModel(@NonNull Application application, LoadPhotoAlbums photoUseCase, HidePhotos hidePhotoUseCase) {
        super(application);
        this.photoUseCase = photoUseCase;
        this.hidePhotoUseCase = hidePhotoUseCase;
    }

    /**
     * Disposes both use cases once the owner is finished for good. The null checks let an instance
     * built with either use case missing still be cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (photoUseCase != null) {
            photoUseCase.dispose();
        }
        if (hidePhotoUseCase != null) {
            hidePhotoUseCase.dispose();
        }
    }

    public LiveData<List<PhotoAlbumModel>> getAlbums() {
        return albums;
    }

    /**
     * Linear search that returns the first album whose id equals the given id. It returns null for
     * a null list or when nothing matches; with duplicate ids, the earliest one wins.
     */
    @Nullable
    private PhotoAlbumModel findAlbumById(List<PhotoAlbumModel> list, long id) {
        if (list == null) {
            return null;
        }
        for (PhotoAlbumModel item : list) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Swaps the argument order so the map lambda in getAlbumLiveData can call findAlbumById.
     */
    private PhotoAlbumModel findAlbumInList(long id, List list) {
        return findAlbumById(list, id);
    }

    /**
     * Each call returns a new derived LiveData that repeats the lookup whenever albums changes.
     * For example, with albums [7, 3] and id 3 it emits the album with id 3; after a reload
     * without 3 it emits null.
     */
    public LiveData<PhotoAlbumModel> getAlbumLiveData(long id) {
        return Transformations.map(albums, (list) -> findAlbumInList(id, list));
    }

    public LiveData<PhotoAlbumModel> getPickedAlbum() {
        return pickedAlbum;
    }


    public LiveData<Boolean> getHideResult() {
        return hideResult;
    }

    /**
     * Does nothing while any loader of the given manager is running. Otherwise it uses loader id 0
     * with initLoader, so a loader already created under that id is reused instead of restarted,
     * and data it already holds is delivered to these callbacks.
     */
    void loadAlbums(LoaderManager loaderManager) {
        if (loaderManager.hasRunningLoaders()) {
            return;
        }
        loaderManager.initLoader(0, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Use the wider projection on API 16 and above, where the width and height columns
                // exist.
                String[] pj = ALBUM_PROJECTION;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    pj = ALBUM_PROJECTION_API16;
                }
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // There is no selection filter, so every external image is queried; sorting by
                // bucket id descending keeps rows of the same folder together.
                String sort = MediaStore.Images.Media.BUCKET_ID + " DESC";
                return new CursorLoader(getApplication(), imageUri, pj, null, null, sort);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // Each finished cursor is handed to the use case, which emits album models.
                // Because the callbacks below use setValue, the use case must deliver its results
                // on the main thread.
                photoUseCase.execute(new DisposableObserver<List<PhotoAlbumModel>>() {
                    @Override
                    public void onNext(List<PhotoAlbumModel> photoAlbumModels) {
                        albums.setValue(photoAlbumModels);
                        // A null or empty result resets the current album to the -1 placeholder
                        // rather than leaving a stale one.
                        if (photoAlbumModels == null || photoAlbumModels.isEmpty()) {
                            setCurrentAlbum(null);
                        } else {
                            // Keep the earlier selection if it survived the reload, otherwise take
                            // the first album. For example, with selectedAlbumId 5, the list [9,
                            // 5] keeps 5, while [9, 2] picks 9.
                            PhotoAlbumModel photoAlbumModel = findAlbumById(photoAlbumModels, selectedAlbumId);
                            if (photoAlbumModel != null) {
                                setCurrentAlbum(photoAlbumModel);
                            } else {
                                setCurrentAlbum(photoAlbumModels.get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a list that was never set becomes empty, so observers get a value;
                        // a list from an earlier load is left as it was.
                        if (albums.getValue() == null) {
                            albums.setValue(Collections.<PhotoAlbumModel>emptyList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Same guard on completion, which covers a stream that ends without
                        // emitting any list.
                        if (albums.getValue() == null) {
                            albums.setValue(Collections.<PhotoAlbumModel>emptyList());
                        }
                    }
                }, data);

            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });

    }

    /**
     * Null or empty input returns at once, with no use-case call and no hideResult update.
     * Otherwise each Boolean the use case emits is published; an error publishes false, and
     * completion changes nothing.
     */
    public void hidePhotos(List<PhotoModel> photos) {
        if (photos == null || photos.isEmpty()) {
            return;
        }
        hidePhotoUseCase.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                hideResult.setValue(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                hideResult.setValue(false);
            }

            @Override
            public void onComplete() {
            }
        }, photos);
    }

    /**
     * Writes the same selectedAlbumId field as setCurrentAlbum, so the next reload keeps this
     * album current. A null argument publishes the -1 placeholder with an empty name.
     */
    public void setPickedAlbum(PhotoAlbumModel photoAlbumModel) {
        if (photoAlbumModel != null) {
            this.selectedAlbumId = photoAlbumModel.getId();
            this.pickedAlbum.setValue(photoAlbumModel);
        } else {
            this.selectedAlbumId = -1;
            this.pickedAlbum.setValue(new PhotoAlbumModel(-1, ""));
        }
    }

    /**
     * Mirrors setPickedAlbum but feeds currentAlbum. Because both setters overwrite
     * selectedAlbumId, whichever ran last decides what a reload keeps.
     */
    public void setCurrentAlbum(PhotoAlbumModel photoAlbumModel) {
        if (photoAlbumModel != null) {
            this.selectedAlbumId = photoAlbumModel.getId();
            this.currentAlbum.setValue(photoAlbumModel);
        } else {
            this.selectedAlbumId = -1;
            this.currentAlbum.setValue(new PhotoAlbumModel(-1, ""));
        }
    }

}
