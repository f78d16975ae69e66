/*
 * Pairs two image paths, one for the normal state and one for the selected state, and carries them
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same order, normal then
 * selected. Gson, when it reads these inside a pin theme, matches JSON keys to the field names.
 */
package com.vellaria.applock.module.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Button or indicator source object
 */
public final class DrawableSrc implements Parcelable {

    public final String normal;
    public final String selected;

    public DrawableSrc(String normal, String selected) {
        this.normal = normal;
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.normal);
        dest.writeString(this.selected);
    }

    /**
     * Reads in the same order writeToParcel wrote, and a null string written there comes back as
     * null.
     */
    protected DrawableSrc(Parcel in) {
        this.normal = in.readString();
        this.selected = in.readString();
    }

    public static final Parcelable.Creator<DrawableSrc> CREATOR = new Parcelable.Creator<DrawableSrc>() {
        @Override
        public DrawableSrc createFromParcel(Parcel source) {
            return new DrawableSrc(source);
        }

        @Override
        public DrawableSrc[] newArray(int size) {
            return new DrawableSrc[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
