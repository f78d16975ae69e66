/*
 * Holds one captured intruder record: a package name, a timestamp and the path of the photo file.
 * Instances are immutable, and two instances are equal when all three fields match. They travel
 * between screens as a Parcelable and are stored as JSON through Gson, which writes the package
 * name under the key intrudePackageName.
 */
package com.vellaria.applock.intruder.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.ObjectsCompat;

import com.google.gson.annotations.SerializedName;

public class IntruderModel implements Parcelable {
    @SerializedName("intrudePackageName")
    public final String packageName;
    public final long date;
    public final String photoFilePath;

    public IntruderModel(String packageName, long date, String photoFilePath) {
        this.packageName = packageName;
        this.date = date;
        this.photoFilePath = photoFilePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        try {
            if (!(o instanceof IntruderModel)) {
                return false;
            }
            IntruderModel m = (IntruderModel) o;
            // The long date is boxed for the comparison. Equal fields make separate objects equal,
            // which list remove and indexOf rely on when they match a record.
            return ObjectsCompat.equals(packageName, m.packageName) &&
                    ObjectsCompat.equals(date, m.date) &&
                    ObjectsCompat.equals(photoFilePath, m.photoFilePath);
        } catch (Exception e) {
            return false;
        }

    }

    @Override
    public int hashCode() {
        try {
            // Hashes the same three fields that equals compares, so equal models hash alike. The
            // catch falls back to hashing the path alone.
            return ObjectsCompat.hash(packageName, date, photoFilePath);
        } catch (Exception ex) {
            return ObjectsCompat.hashCode(photoFilePath);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: package name, date,
        // then path.
        dest.writeString(this.packageName);
        dest.writeLong(this.date);
        dest.writeString(this.photoFilePath);
    }

    protected IntruderModel(Parcel in) {
        // Reads in the same order that writeToParcel wrote.
        this.packageName = in.readString();
        this.date = in.readLong();
        this.photoFilePath = in.readString();
    }

    public static final Parcelable.Creator<IntruderModel> CREATOR = new Parcelable.Creator<IntruderModel>() {
        @Override
        public IntruderModel createFromParcel(Parcel source) {
            return new IntruderModel(source);
        }

        @Override
        public IntruderModel[] newArray(int size) {
            return new IntruderModel[size];
        }
    };
}
