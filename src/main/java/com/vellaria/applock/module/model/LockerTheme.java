/*
 * Base theme made of an id, a source type, a source path and a background file name. It builds
 * URIs from the path according to the source type. Equality and hashing use only the id. Parcel
 * order is path, type, background, preview, then id, and subclasses write their own fields after
 * these.
 */
package com.vellaria.applock.module.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.ObjectsCompat;

import com.google.gson.annotations.SerializedName;

public class LockerTheme implements Parcelable {

    @SourceType
    @SerializedName("source_type")
    public final int sourceType;

    @SerializedName("source_path")
    protected final String sourcePath;

    @SerializedName("background")
    private final String backgroundUrl;

    private String previewUrl;

    protected final int id;

    public LockerTheme(int id, @SourceType int sourceType, String sourcePath, String backgroundUrl) {
        this.id = id;
        this.sourceType = sourceType;
        this.sourcePath = sourcePath;
        this.backgroundUrl = backgroundUrl;
    }

    public String getBackgroundUrl() {
        if(backgroundUrl == null) {
            return null;
        }
        // A null background stays null rather than becoming a path ending in "/null".
        return getSourceFormatPath() + "/" + backgroundUrl;
    }

    public int getId() {
        return id;
    }

    public String getPreviewUrl() {
        if(sourceType == SourceType.ASSET) {
            return "file:///android_asset/"+getSourcePath()+"/preview.jpg";
        } else {
            return getSourcePath()+"/preview.jpg";
        }
    }

    public String getSourceFormatPath() {
        if(sourceType == SourceType.NETWORK) {
            return "app_file://" + getSourcePath();
        } else if(sourceType == SourceType.ASSET) {
            return "file:///android_asset/" + getSourcePath();
        }
        return getSourcePath();
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getSourceZip() {
        // Appended to the raw path, with no scheme prefix for any source type.
        return sourcePath + "/source.zip";
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof LockerTheme)) {
            return false;
        }

        LockerTheme model = (LockerTheme) obj;

        // Any two themes with the same id are equal, even a pin theme and a pattern theme, because
        // the check uses instanceof LockerTheme.
        return this.id == model.id;
    }


    @Override
    public int hashCode() {
        return ObjectsCompat.hash(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sourcePath);
        dest.writeInt(this.sourceType);
        dest.writeString(this.backgroundUrl);
        dest.writeString(this.previewUrl);
        dest.writeInt(this.id);
    }

    /**
     * The fields are read in exactly the order writeToParcel wrote them, and subclass constructors
     * read their own fields after this.
     */
    protected LockerTheme(Parcel in) {
        this.sourcePath = in.readString();
        this.sourceType = in.readInt();
        this.backgroundUrl = in.readString();
        this.previewUrl = in.readString();
        this.id = in.readInt();
    }

}
