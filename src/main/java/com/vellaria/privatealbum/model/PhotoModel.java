/*
 * Carries the metadata of one photo as a mutable value object that can travel in a Parcel:
 * identifiers, a URL string, names, MIME type, three date values, orientation, dimensions and
 * size. Equality and hashing both cover all thirteen fields, so two instances match only when
 * every value matches, and PhotoAlbumModel.addPhotos relies on that to skip duplicates.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same types, because a Parcel stores no field names.
 */
package com.vellaria.privatealbum.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.ObjectsCompat;

public class PhotoModel implements Parcelable {

    private long id;
    private String urlStr;
    private String displayName;
    private long collectionId;
    private String collectionName;
    private String mimeType;
    private long dateAdded;
    private long dateToken;
    private long dateModified;
    private long orientation;
    private int width;
    private int height;
    private long size;

    /**
     * Arguments follow the field declaration order, and many neighbours share a type, so swapping
     * two longs such as dateAdded and dateModified still compiles and silently stores wrong
     * values.
     */
    public PhotoModel(long id, String urlStr, String displayName, long collectionId, String collectionName, String mimeType, long dateAdded, long dateToken, long dateModified, long orientation, int width, int height, long size) {
        this.id = id;
        this.urlStr = urlStr;
        this.displayName = displayName;
        this.collectionId = collectionId;
        this.collectionName = collectionName;
        this.mimeType = mimeType;
        this.dateAdded = dateAdded;
        this.dateToken = dateToken;
        this.dateModified = dateModified;
        this.orientation = orientation;
        this.width = width;
        this.height = height;
        this.size = size;
    }


    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is read.
        if (this == o) return true;
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof PhotoModel)) return false;
        PhotoModel that = (PhotoModel) o;
        // The primitive fields are compared with ==. The four string fields go through
        // ObjectsCompat.equals, so two nulls count as equal. size is boxed for
        // ObjectsCompat.equals but is still compared by value.
        return getId() == that.getId() &&
                getCollectionId() == that.getCollectionId() &&
                getDateAdded() == that.getDateAdded() &&
                getDateToken() == that.getDateToken() &&
                getDateModified() == that.getDateModified() &&
                getOrientation() == that.getOrientation() &&
                getWidth() == that.getWidth() &&
                getHeight() == that.getHeight() &&
                ObjectsCompat.equals(getUrlStr(), that.getUrlStr()) &&
                ObjectsCompat.equals(getDisplayName(), that.getDisplayName()) &&
                ObjectsCompat.equals(getCollectionName(), that.getCollectionName()) &&
                ObjectsCompat.equals(getMimeType(), that.getMimeType()) && ObjectsCompat.equals(getSize(), that.getSize());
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

    public int getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getOrientation() {
        return orientation;
    }

    public long getSize() {
        return size;
    }

    public String getUrlStr() {
        return urlStr;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal instances get equal hash
        // codes. Any setter call changes the hash, so an instance should not be changed while it
        // sits in a hash-based set or map.
        return ObjectsCompat.hash(this.id, this.urlStr, this.displayName, this.collectionId, this.collectionName, this.mimeType, this.dateAdded, this.dateToken, this.dateModified, this.orientation, this.width, this.height,this.size);
    }

    public void setCollectionId(long collectionId) {
        this.collectionId = collectionId;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setDateToken(long dateToken) {
        this.dateToken = dateToken;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setOrientation(long orientation) {
        this.orientation = orientation;
    }

    /**
     * The int argument widens into the long field, so this path only takes sizes in the int range,
     * unlike the constructor and the Parcel path.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public void setUrlStr(String urlStr) {
        this.urlStr = urlStr;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is what the Parcel constructor expects: id, URL, display name,
        // collection id and name, MIME type, the three dates, orientation, width, height and size.
        dest.writeLong(this.id);
        dest.writeString(this.urlStr);
        dest.writeString(this.displayName);
        dest.writeLong(this.collectionId);
        dest.writeString(this.collectionName);
        dest.writeString(this.mimeType);
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.dateToken);
        dest.writeLong(this.dateModified);
        dest.writeLong(this.orientation);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. A new field must be
     * added at the same position in both methods, or every later value is read into the wrong
     * field.
     */
    protected PhotoModel(Parcel in) {
        this.id = in.readLong();
        this.urlStr = in.readString();
        this.displayName = in.readString();
        this.collectionId = in.readLong();
        this.collectionName = in.readString();
        this.mimeType = in.readString();
        this.dateAdded = in.readLong();
        this.dateToken = in.readLong();
        this.dateModified = in.readLong();
        this.orientation = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readLong();
    }

    /**
     * Android finds this static field by name when it rebuilds instances, and PhotoAlbumModel
     * passes it to createTypedArrayList.
     */
    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel source) {
            return new PhotoModel(source);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, which the Parcel code
            // then fills.
            return new PhotoModel[size];
        }
    };
}
