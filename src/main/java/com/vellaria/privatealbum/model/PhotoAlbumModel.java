/*
 * Groups photos under one collection id and name, and can be passed between Android components as
 * a Parcelable. The photo list stays null until addPhotos or setPhotos runs, so the cover, count
 * and emptiness checks all treat null as an empty album. The parcel form writes id, name and the
 * typed photo list in that order, and the Parcel constructor reads them back in the same order.
 */
package com.vellaria.privatealbum.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhotoAlbumModel implements Parcelable {
    private long id;
    private String collectionName;
    private List<PhotoModel> photos;

    public PhotoAlbumModel(long id, String collectionName) {
        this.id = id;
        this.collectionName = collectionName;
    }

    /**
     * The first call keeps the given list itself rather than a copy, so later additions also show
     * up in the caller's list. Later calls append only photos not already present by
     * PhotoModel.equals: adding [a, b] and then [b, c] leaves [a, b, c].
     */
    public void addPhotos(List<PhotoModel> ps) {
        if (photos == null) {
            photos = ps;
        } else {
            for (PhotoModel p : ps) {
                if (!photos.contains(p))
                    photos.add(p);
            }
        }
    }


    /**
     * The cover is the first photo's URL in list order, and an absent or empty list gives "".
     */
    public String getAlbumCover() {
        if (photos != null && !photos.isEmpty())
            return photos.get(0).getUrlStr();
        return "";
    }

    public String getCollectionName() {
        return collectionName;
    }

    public long getId() {
        return id;
    }

    public int getPhotoNum() {
        if (photos != null) {
            return photos.size();
        }
        return 0;
    }

    public List<PhotoModel> getPhotos() {
        return photos;
    }

    public boolean isEmpty() {
        return photos == null || photos.isEmpty();
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhotos(List<PhotoModel> photos) {
        this.photos = photos;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.collectionName);
        dest.writeTypedList(this.photos);
    }

    public static final Creator<PhotoAlbumModel> CREATOR = new Creator<PhotoAlbumModel>() {
        @Override
        public PhotoAlbumModel createFromParcel(Parcel source) {
            return new PhotoAlbumModel(source);
        }

        @Override
        public PhotoAlbumModel[] newArray(int size) {
            return new PhotoAlbumModel[size];
        }
    };

    protected PhotoAlbumModel(Parcel in) {
        this.id = in.readLong();
        this.collectionName = in.readString();
        // Each element is rebuilt through PhotoModel.CREATOR, and a list written as null reads
        // back as null.
        this.photos = in.createTypedArrayList(PhotoModel.CREATOR);
    }
}
