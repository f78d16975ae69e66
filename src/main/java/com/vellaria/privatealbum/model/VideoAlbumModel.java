/*
 * Groups videos under one collection id and name. The video list stays null until addVideos or
 * setVideos runs, and the cover, count and emptiness checks treat that null as an empty album.
 * Unlike the photo album, it is not Parcelable.
 */
package com.vellaria.privatealbum.model;

import java.util.List;

public class VideoAlbumModel {
    private long id;
    private String collectionName;
    private List<VideoModel> videos;

    public VideoAlbumModel(long id, String collectionName) {
        this.id = id;
        this.collectionName = collectionName;
    }

    /**
     * The first call keeps the given list itself rather than a copy. Later calls append only
     * videos not already present by VideoModel.equals, so [a, b] and then [b, c] leaves [a, b, c].
     */
    public void addVideos(List<VideoModel> ps) {
        if (videos == null) {
            videos = ps;
        } else {
            for (VideoModel p : ps) {
                if (!videos.contains(p))
                    videos.add(p);
            }
        }
    }


    /**
     * Uses the first video's URL in list order, and gives "" when there are no videos.
     */
    public String getAlbumCover() {
        if (videos != null && !videos.isEmpty())
            return videos.get(0).getUrlStr();
        return "";
    }

    public String getCollectionName() {
        return collectionName;
    }

    public long getId() {
        return id;
    }

    public int getVideoNum() {
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    public List<VideoModel> getVideos() {
        return videos;
    }

    public boolean isEmpty() {
        return videos == null || videos.isEmpty();
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setVideos(List<VideoModel> videos) {
        this.videos = videos;
    }
}
