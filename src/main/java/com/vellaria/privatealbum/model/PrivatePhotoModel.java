/*
 * Maps one row of the private photo table, and the same object can also travel in a Parcel. Each
 * row points at its album through parentPath, and the foreign key deletes the row when the album
 * with that folderPath is deleted. The parentPath index serves that key and the album relation's
 * lookups. Apart from the generated id, every column is final and fixed at construction.
 */
package com.vellaria.privatealbum.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.data.converters.DateConverters;

@Entity(tableName = PrivatePhotoModel.PRIVATE_PHOTO_TABLE,
        foreignKeys = @ForeignKey(
                entity = PrivatePhotoAlbumModel.class,
                parentColumns = "folderPath",
                childColumns = "parentPath",
                onDelete = ForeignKey.CASCADE),
        indices = @Index("parentPath")
)
@TypeConverters(DateConverters.class)
public class PrivatePhotoModel implements Parcelable {

    // table name of this entity
    @Ignore
    public final static transient String PRIVATE_PHOTO_TABLE = "PPTable";


    /**
     * A newly built row has id 0, which Room treats as unset and replaces with a generated key on
     * insert. Room reaches this private field through getId and setId.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    public final String originPath;
    public final String newPath;
    public final long timeStamp;
    public final String parentPath;
    public final long collectionId;
    public final String collectionName;
    public final String mimeType;
    public final long dateToken;
    public final String displayName;
    public final int width;
    public final int height;
    public final long fileSize;

    /**
     * Takes no id. displayName comes first here, while the fields and the Parcel put it after
     * dateToken, so positional arguments need care. The parameter names match the column names,
     * which lets Room use this constructor.
     */
    public PrivatePhotoModel(String displayName, String originPath, String newPath, long timeStamp, String parentPath, long collectionId, String collectionName, String mimeType, long dateToken, int width, int height, long fileSize) {
        this.displayName = displayName;
        this.originPath = originPath;
        this.newPath = newPath;
        this.timeStamp = timeStamp;
        this.parentPath = parentPath;
        this.collectionId = collectionId;
        this.collectionName = collectionName;
        this.mimeType = mimeType;
        this.dateToken = dateToken;
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written too, so an object rebuilt from a Parcel keeps its database key. The
        // order must match the Parcel constructor.
        dest.writeLong(this.id);
        dest.writeString(this.originPath);
        dest.writeString(this.newPath);
        dest.writeLong(this.timeStamp);
        dest.writeString(this.parentPath);
        dest.writeLong(this.collectionId);
        dest.writeString(this.collectionName);
        dest.writeString(this.mimeType);
        dest.writeLong(this.dateToken);
        dest.writeString(this.displayName);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.fileSize);
    }

    /**
     * The final fields can be assigned here only because this is a constructor, and the values are
     * read in the order writeToParcel used.
     */
    protected PrivatePhotoModel(Parcel in) {
        this.id = in.readLong();
        this.originPath = in.readString();
        this.newPath = in.readString();
        this.timeStamp = in.readLong();
        this.parentPath = in.readString();
        this.collectionId = in.readLong();
        this.collectionName = in.readString();
        this.mimeType = in.readString();
        this.dateToken = in.readLong();
        this.displayName = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.fileSize = in.readLong();
    }

    /**
     * Android rebuilds instances through this static field, and newArray returns an array of nulls
     * of the given length.
     */
    public static final Creator<PrivatePhotoModel> CREATOR = new Creator<PrivatePhotoModel>() {
        @Override
        public PrivatePhotoModel createFromParcel(Parcel source) {
            return new PrivatePhotoModel(source);
        }

        @Override
        public PrivatePhotoModel[] newArray(int size) {
            return new PrivatePhotoModel[size];
        }
    };
}
