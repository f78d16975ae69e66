/*
 * Holds the state for choosing videos to hide. It queries the device's external video store
 * through a CursorLoader, hands the cursor to LoadVideoAlbums, and publishes the resulting albums
 * as LiveData. After each load it keeps the album matching selectedAlbumId current, or falls back
 * to the first one. setSelectedAlbum publishes the album that AddHideVideoActivity observes to
 * open a video list. Hiding goes through HideVideos, whose Boolean outcome is published as
 * hideResult, and both use cases are disposed in onCleared.
 */
package com.vellaria.privatealbum.ui.selectvideo;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.vellaria.privatealbum.model.VideoAlbumModel;
import com.vellaria.privatealbum.model.VideoModel;
import com.vellaria.privatealbum.usecase.HideVideos;
import com.vellaria.privatealbum.usecase.LoadVideoAlbums;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

import java.util.Collections;
import java.util.List;

public class VideoAlbumViewModel extends AndroidViewModel {

    /**
     * Columns requested for every video row; unlike the photo query, there is no variant that
     * depends on the API level.
     */
    private static final String[] ALBUM_PROJECTION = {
            MediaStore.Video.VideoColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns.TITLE,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.DATE_MODIFIED,
            MediaStore.Video.VideoColumns.DATE_TAKEN,
            MediaStore.Video.VideoColumns.SIZE,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Video.VideoColumns.RESOLUTION,
            MediaStore.Video.VideoColumns.MIME_TYPE
    };

    /**
     * Latest album list. It is null until the use case reports, and becomes an empty list if the
     * load errors or completes before any list was set.
     */
    private MutableLiveData<List<VideoAlbumModel>> albums = new MutableLiveData<>();

    /**
     * Album chosen after each load. When the list is null or empty, it holds a placeholder with id
     * -1 and an empty name.
     */
    private MutableLiveData<VideoAlbumModel> currentAlbum = new MutableLiveData<>();

    /**
     * Album handed to setSelectedAlbum. AddHideVideoActivity adds a video-list fragment for each
     * value published here.
     */
    private MutableLiveData<VideoAlbumModel> selectedAlbum = new MutableLiveData<>();

    /**
     * Outcome of the most recent hide request: the use case's value, or false if it failed.
     */
    private MutableLiveData<Boolean> hideResult = new MutableLiveData<>();

    private LoadVideoAlbums videoUseCase;

    private HideVideos hideVideoUseCase;

    /**
     * Written by both setters and read after each load to keep the same album current. It starts
     * at 0, and a null argument to a setter makes it -1.
     */
    private long selectedAlbumId;

    /**
     * Built by the Dagger factory. The application it receives later supplies the context for the
     * CursorLoader.
     */
    @Inject
    public VideoAlbumViewModel(@NonNull Application application, LoadVideoAlbums videoUseCase, HideVideos hideVideoUseCase) {
        super(application);
        this.videoUseCase = videoUseCase;
        this.hideVideoUseCase = hideVideoUseCase;
    }

    /**
     * Returns the first album whose id equals the given id. It returns null for a null list or no
     * match; with duplicate ids, the earliest one wins.
     */
    @Nullable
    private VideoAlbumModel findAlbumById(List<VideoAlbumModel> list, long id) {
        if (list == null) {
            return null;
        }
        for (VideoAlbumModel item : list) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Swaps the argument order so the map lambda in getAlbumLiveData can call findAlbumById.
     */
    private VideoAlbumModel findAlbumInList(long id, List list) {
        return findAlbumById(list, id);
    }

    /**
     * Disposes both use cases once the owner is finished for good. The null checks allow either
     * use case to be missing.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (videoUseCase != null) {
            videoUseCase.dispose();
        }
        if (hideVideoUseCase != null) {
            hideVideoUseCase.dispose();
        }
    }

    public LiveData<List<VideoAlbumModel>> getAlbums() {
        return albums;
    }

    /**
     * Each call returns a new derived LiveData that repeats the lookup on every album update. It
     * emits null when the list is null or lacks that id.
     */
    public LiveData<VideoAlbumModel> getAlbumLiveData(long id) {
        return Transformations.map(albums, (list) -> findAlbumInList(id, list));
    }

    public LiveData<VideoAlbumModel> getSelectedAlbum() {
        return selectedAlbum;
    }

    public LiveData<Boolean> getHideResult() {
        return hideResult;
    }

    /**
     * Does nothing while any loader of the manager is running. initLoader with id 0 reuses an
     * existing loader and delivers any data it already holds.
     */
    void loadAlbums(LoaderManager loaderManager) {
        if (loaderManager.hasRunningLoaders()) {
            return;
        }
        loaderManager.initLoader(0, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {

                // There is no selection filter, so every external video is queried, sorted by
                // bucket id in descending order so each folder's rows stay together.
                Uri imageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                String sort = MediaStore.Video.Media.BUCKET_ID + " DESC";
                return new CursorLoader(getApplication(), imageUri, ALBUM_PROJECTION, null, null, sort);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // Because the callbacks below use setValue, the use case must deliver its results
                // on the main thread.
                videoUseCase.execute(new DisposableObserver<List<VideoAlbumModel>>() {
                    @Override
                    public void onNext(List<VideoAlbumModel> photoAlbumModels) {
                        albums.setValue(photoAlbumModels);
                        if (photoAlbumModels == null || photoAlbumModels.isEmpty()) {
                            setCurrentAlbum(null);
                        } else {
                            // Keep the earlier album if it survived the reload, otherwise take the
                            // first one. For example, with selectedAlbumId 5, the list [9, 5]
                            // keeps 5, while [9, 2] picks 9.
                            VideoAlbumModel current = findAlbumById(photoAlbumModels, selectedAlbumId);
                            if (current != null) {
                                setCurrentAlbum(current);
                            } else {
                                setCurrentAlbum(photoAlbumModels.get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a list that was never set becomes empty; a list from an earlier
                        // load is kept.
                        if (albums.getValue() == null) {
                            albums.setValue(Collections.<VideoAlbumModel>emptyList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Same guard on completion, which covers a stream that ends without
                        // emitting any list.
                        if (albums.getValue() == null) {
                            albums.setValue(Collections.<VideoAlbumModel>emptyList());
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
     * Null or empty input returns without calling the use case or touching hideResult. An error
     * publishes false, and completion changes nothing.
     */
    public void hideVideos(List<VideoModel> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        hideVideoUseCase.execute(new DisposableObserver<Boolean>() {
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
        }, models);
    }

    /**
     * Also overwrites selectedAlbumId, so the next reload keeps this album current. A null
     * argument publishes the -1 placeholder instead of null.
     */
    public void setSelectedAlbum(VideoAlbumModel videoAlbumModel) {
        if (videoAlbumModel != null) {
            this.selectedAlbumId = videoAlbumModel.getId();
            this.selectedAlbum.setValue(videoAlbumModel);
        } else {
            this.selectedAlbumId = -1;
            this.selectedAlbum.setValue(new VideoAlbumModel(-1, ""));
        }
    }

    /**
     * Same shape as setSelectedAlbum but feeds currentAlbum. Whichever setter ran last decides
     * what a reload keeps.
     */
    public void setCurrentAlbum(VideoAlbumModel photoAlbumModel) {
        if (photoAlbumModel != null) {
            this.selectedAlbumId = photoAlbumModel.getId();
            this.currentAlbum.setValue(photoAlbumModel);
        } else {
            this.selectedAlbumId = -1;
            this.currentAlbum.setValue(new VideoAlbumModel(-1, ""));
        }
    }
}
