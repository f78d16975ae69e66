/*
 * Note record stored as a Room row in NpTable and passed between Android components as a
 * Parcelable. Room maps its fields to columns, converting the dates through DateConverters. The
 * public constructor takes the immutable creation date and defaults the kind to text; the DAO and
 * callers fill every other field through setters. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, so the two change together.
 */
package com.vellaria.notepad.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.data.converters.DateConverters;

import java.util.Date;

@Entity(tableName = NotepadModel.TABLE)
@TypeConverters(DateConverters.class)
public class NotepadModel implements Parcelable {

    @Ignore
    public static final transient String TABLE = "NpTable";

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<NotepadModel> CREATOR = new Creator<NotepadModel>() {
        @Override
        public NotepadModel createFromParcel(Parcel in) {
            return new NotepadModel(in);
        }

        @Override
        public NotepadModel[] newArray(int size) {
            return new NotepadModel[size];
        }
    };

    // auto increment
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;
    @Nullable
    private String customBg;
    private int backgroundId;
    /**
     * bgColor is never written to the Parcel. A copy made by createFromParcel holds 0 here until
     * setBgColor is called.
     */
    @ColorInt
    private transient int bgColor;

    @NonNull
    public final Date createDate;

    @NonNull
    private Date modifiedDate;
    private String title;
    private String content;
    private String customTag;
    private int tagType;
    @NoteType
    private int noteType;

    /**
     * modifiedDate stays null here. It must be set before the model is parceled, because
     * writeToParcel calls getTime on it.
     */
    public NotepadModel(@NonNull Date createDate) {
        this.createDate = createDate;
        this.noteType = NoteType.NOTE_TYPE_TEXT;
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getContent() {
        return content;
    }

    @Nullable
    public String getCustomBg() {
        return customBg;
    }

    public String getCustomTag() {
        return customTag;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public Date getModifiedDate() {
        return modifiedDate;
    }

    @NoteType
    public int getNoteType() {
        return noteType;
    }

    public int getTagType() {
        return tagType;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomBg(@Nullable String customBg) {
        this.customBg = customBg;
    }

    public void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public void setModifiedDate(@NonNull Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(customBg);
        dest.writeInt(backgroundId);
        dest.writeLong(createDate.getTime());
        dest.writeLong(modifiedDate.getTime());
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(customTag);
        dest.writeInt(tagType);
        dest.writeInt(noteType);
    }

    protected NotepadModel(Parcel in) {
        id = in.readInt();
        this.customBg = in.readString();
        this.backgroundId = in.readInt();
        long time = in.readLong();
        // A stored -1 falls back to the current time. So a date whose getTime is -1, one
        // millisecond before the epoch, comes back as the moment of unparceling. The same rule
        // applies to modifiedDate.
        this.createDate = time == -1 ? new Date(System.currentTimeMillis()) : new Date(time);
        time = in.readLong();
        this.modifiedDate = time == -1 ? new Date(System.currentTimeMillis()) : new Date(time);
        this.title = in.readString();
        this.content = in.readString();
        this.customTag = in.readString();
        this.tagType = in.readInt();
        this.noteType = in.readInt();
    }
}
