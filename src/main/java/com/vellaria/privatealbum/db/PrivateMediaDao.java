/*
 * Declares the Room reads and writes for the vault. Two relation reads return every album together
 * with its photos or videos, and two filtered reads return the media of one collection name.
 * Writes add albums, store media and remove media. Album inserts use IGNORE, so an existing album
 * keeps its row, while media writes use REPLACE, so a row with the same id is overwritten.
 */
package com.vellaria.privatealbum.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.vellaria.privatealbum.model.PrivateAlbumWithPhoto;
import com.vellaria.privatealbum.model.PrivateAlbumWithVideo;
import com.vellaria.privatealbum.model.PrivatePhotoAlbumModel;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.privatealbum.model.PrivateVideoAlbumModel;
import com.vellaria.privatealbum.model.PrivateVideoModel;

import java.util.List;

/**
 * DAO over the hidden photo and video tables; PrivateMediaDaoImpl implements it. The list inserts
 * delete rows: they are the last step of delete and export (DeletePrivate*, Export*UseCase).
 */
@Dao
public abstract class PrivateMediaDao {

    /**
     * Filling each album's photo list needs a second query, so Room runs both queries inside one
     * transaction.
     */
    @Transaction
    @Query("SELECT * FROM PPATable")
    public abstract LiveData<List<PrivateAlbumWithPhoto>> getAllAlbumsWithPhotos();

    @Transaction
    @Query("SELECT * FROM PPVTable")
    public abstract LiveData<List<PrivateAlbumWithVideo>> getAllAlbumsWithVideos();

    /**
     * The match on collectionName is exact. A null name matches nothing, because = NULL is never
     * true in SQL.
     */
    @Query("SELECT * FROM PPTable WHERE collectionName = :collectionName")
    public abstract LiveData<List<PrivatePhotoModel>> getPhotosByCollection(String collectionName);

    @Query("SELECT * FROM PVTable WHERE collectionName = :collectionName")
    public abstract LiveData<List<PrivateVideoModel>> getVideosByCollection(String collectionName);

    /**
     * IGNORE means an album whose folderPath already exists is left unchanged, and no error is
     * raised.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertIgnorePhotoAlbums(PrivatePhotoAlbumModel... albums);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertIgnoreVideoAlbums(PrivateVideoAlbumModel... albums);

    /**
     * REPLACE means a photo with an existing id overwrites that row. While foreign keys are on,
     * its parentPath must name an existing album or be null.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void replacePhotos(PrivatePhotoModel... photos);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void replaceVideos(PrivateVideoModel... videos);

    /**
     * Rows are matched by id alone, so the other fields of the passed models play no part.
     */
    @Delete
    public abstract void insertPhotoList(List<PrivatePhotoModel> photos);

    @Delete
    public abstract void insertVideoList(List<PrivateVideoModel> videos);
}
