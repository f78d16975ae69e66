/*
 * Maps one row of the private video album table, keyed by folderPath. PrivateVideoModel rows point
 * to this key through parentPath, so deleting an album row also deletes its videos. All fields are
 * final, so Room builds instances through this constructor.
 */
package com.vellaria.privatealbum.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "PPVTable")
public class PrivateVideoAlbumModel {

    // table name of this entity
    @Ignore
    public final static transient String TABLE = "PPVTable";


    @PrimaryKey
    @NonNull
    public final String folderPath;


    public final long collectionId;
    public final String collectionName;

    public PrivateVideoAlbumModel(@NonNull String folderPath, long collectionId, String collectionName) {
        this.folderPath = folderPath;
        this.collectionId = collectionId;
        this.collectionName = collectionName;
    }


}
