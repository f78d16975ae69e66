/*
 * Declares the vault's Room database over four entities: photo albums, photos, video albums and
 * videos. It is at schema version 1 with no schema export, and getMediaDao is the one way in to
 * their queries and writes.
 */
package com.vellaria.privatealbum.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.vellaria.privatealbum.model.PrivatePhotoAlbumModel;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.privatealbum.model.PrivateVideoAlbumModel;
import com.vellaria.privatealbum.model.PrivateVideoModel;

/**
 * The vault database (AppModule opens it as "private_db"). Room builds PrivatePhotoDb_Impl.
 */
@Database(entities = {PrivatePhotoAlbumModel.class, PrivatePhotoModel.class,
        PrivateVideoAlbumModel.class, PrivateVideoModel.class}, version = 1, exportSchema = false)
public abstract class PrivatePhotoDb extends RoomDatabase {

    // Returns the same DAO on every call; it is built on first use.
    public abstract PrivateMediaDao getMediaDao();
}
