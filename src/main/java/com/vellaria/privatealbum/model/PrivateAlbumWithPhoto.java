/*
 * Extends a private photo album row with its photos, which Room loads through the relation by
 * matching each photo's parentPath to this album's folderPath. The cover, the count and the sorted
 * copy all read that one list.
 */
package com.vellaria.privatealbum.model;

import androidx.annotation.NonNull;
import androidx.room.Relation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrivateAlbumWithPhoto extends PrivatePhotoAlbumModel {

    @Relation(entity = PrivatePhotoModel.class, parentColumn = "folderPath", entityColumn = "parentPath")
    public List<PrivatePhotoModel> photos;

    public PrivateAlbumWithPhoto(@NonNull String folderPath, long collectionId, String collectionName) {
        super(folderPath, collectionId, collectionName);
    }


    /**
     * Takes the newPath of the first photo in loaded order, not in sorted order, and gives "" when
     * there are no photos.
     */
    public String getAlbumCover() {
        if (photos != null && !photos.isEmpty())
            return photos.get(0).newPath;
        return "";
    }

    /**
     * Sorts a copy by timeStamp in ascending order and leaves the loaded list as it was. photos
     * must not be null here. Stamps 30, 10 and 20 come back as 10, 20, 30, and equal stamps keep
     * their loaded order because Collections.sort is stable.
     */
    public List<PrivatePhotoModel> getDateSortedPhotos() {
        List<PrivatePhotoModel> ps = new ArrayList<>(photos);
        Collections.sort(ps, (i1, i2) -> {
            if (i1.timeStamp - i2.timeStamp > 0L) {
                return 1;
            } else if (i1.timeStamp - i2.timeStamp < 0L) {
                return -1;
            } else {
                return 0;
            }


        });
        return ps;
    }


    public int getPhotoNum() {
        if (photos == null) return 0;
        return photos.size();
    }
}
