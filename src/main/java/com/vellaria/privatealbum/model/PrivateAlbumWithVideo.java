/*
 * Extends a private video album row with its videos, which Room loads through the relation by
 * matching each video's parentPath to this album's folderPath. The cover, the count and the sorted
 * copy all read that one list.
 */
package com.vellaria.privatealbum.model;

import androidx.annotation.NonNull;
import androidx.room.Relation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrivateAlbumWithVideo extends PrivateVideoAlbumModel {

    @Relation(entity = PrivateVideoModel.class, parentColumn = "folderPath", entityColumn = "parentPath")
    public List<PrivateVideoModel> videos;

    public PrivateAlbumWithVideo(@NonNull String folderPath, long collectionId, String collectionName) {
        super(folderPath, collectionId, collectionName);
    }


    /**
     * Takes the newPath of the first video in loaded order, not in sorted order, and gives "" when
     * there are no videos.
     */
    public String getAlbumCover() {
        if (videos != null && !videos.isEmpty())
            return videos.get(0).newPath;
        return "";
    }

    /**
     * Returns a copy of videos sorted by timeStamp in ascending order and leaves the loaded list
     * as it was. videos must not be null here. Stamps 30, 10 and 20 come back as 10, 20, 30, with
     * ties kept in loaded order.
     */
    public List<PrivateVideoModel> getDateSortedPhotos() {
        List<PrivateVideoModel> ps = new ArrayList<>(videos);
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


    public int getVideoNum() {
        if (videos == null) return 0;
        return videos.size();
    }
}
