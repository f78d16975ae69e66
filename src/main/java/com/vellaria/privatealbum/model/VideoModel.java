/*
 * Carries the metadata of one video as a value object that can travel in a Parcel: identifiers, a
 * URL string, names, MIME type, three date values, title, size, duration and resolution. Its
 * fields are private and have no setters, so an instance never changes after construction and its
 * hash stays stable inside sets. Equality and hashing cover all thirteen fields, and
 * VideoAlbumModel.addVideos relies on that to skip duplicates.
 */
package com.vellaria.privatealbum.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.ObjectsCompat;

public class VideoModel implements Parcelable {
    private long id;
    private String urlStr;
    private String displayName;
    private long collectionId;
    private String collectionName;
    private String mimeType;
    private long dateAdded;
    private long dateToken;
    private long dateModified;
    private String title;
    private long size;
    private long duration;
    private String resolution;

    /**
     * Arguments follow the field declaration order, and the Parcel methods use the same order.
     */
    public VideoModel(long id, String urlStr, String displayName, long collectionId, String collectionName, String mimeType, long dateAdded, long dateToken, long dateModified, String title, long size, long duration, String resolution) {
        this.id = id;
        this.urlStr = urlStr;
        this.displayName = displayName;
        this.collectionId = collectionId;
        this.collectionName = collectionName;
        this.mimeType = mimeType;
        this.dateAdded = dateAdded;
        this.dateToken = dateToken;
        this.dateModified = dateModified;
        this.title = title;
        this.size = size;
        this.duration = duration;
        this.resolution = resolution;
    }

    /**
     * Two videos are equal only when all thirteen fields match. The longs are compared with ==,
     * and the string fields go through ObjectsCompat.equals, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof VideoModel)) return false;
        VideoModel that = (VideoModel) o;
        return getId() == that.getId() &&
                getCollectionId() == that.getCollectionId() &&
                getDateAdded() == that.getDateAdded() &&
                getDateToken() == that.getDateToken() &&
                getDateModified() == that.getDateModified() &&
                getSize() == that.getSize() &&
                getDuration() == that.getDuration() &&
                ObjectsCompat.equals(getUrlStr(), that.getUrlStr()) &&
                ObjectsCompat.equals(getDisplayName(), that.getDisplayName()) &&
                ObjectsCompat.equals(getCollectionName(), that.getCollectionName()) &&
                ObjectsCompat.equals(getMimeType(), that.getMimeType()) &&
                ObjectsCompat.equals(getTitle(), that.getTitle()) &&
                ObjectsCompat.equals(getResolution(), that.getResolution());
    }

    public long getCollectionId() {
        return collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public long getDateModified() {
        return dateModified;
    }

    public long getDateToken() {
        return dateToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getResolution() {
        return resolution;
    }

    public long getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlStr() {
        return urlStr;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal videos get equal hash
        // codes.
        return ObjectsCompat.hash(this.id, this.urlStr, this.displayName, this.collectionId, this.collectionName, this.mimeType, this.dateAdded, this.dateToken, this.dateModified, this.title, this.size, this.duration, this.resolution);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is what the Parcel constructor reads; title and resolution are
        // strings, and size and duration are longs.
        dest.writeLong(this.id);
        dest.writeString(this.urlStr);
        dest.writeString(this.displayName);
        dest.writeLong(this.collectionId);
        dest.writeString(this.collectionName);
        dest.writeString(this.mimeType);
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.dateToken);
        dest.writeLong(this.dateModified);
        dest.writeString(this.title);
        dest.writeLong(this.size);
        dest.writeLong(this.duration);
        dest.writeString(this.resolution);
    }

    /**
     * Reads the values in the order writeToParcel wrote them. A changed order or type moves every
     * later value into the wrong field.
     */
    protected VideoModel(Parcel in) {
        this.id = in.readLong();
        this.urlStr = in.readString();
        this.displayName = in.readString();
        this.collectionId = in.readLong();
        this.collectionName = in.readString();
        this.mimeType = in.readString();
        this.dateAdded = in.readLong();
        this.dateToken = in.readLong();
        this.dateModified = in.readLong();
        this.title = in.readString();
        this.size = in.readLong();
        this.duration = in.readLong();
        this.resolution = in.readString();
    }

    /**
     * Android rebuilds instances through this static field, and newArray returns an array of nulls
     * of the given length.
     */
    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel source) {
            return new VideoModel(source);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };
}
