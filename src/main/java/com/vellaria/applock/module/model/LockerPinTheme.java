/*
 * PIN-lock theme that builds DrawableSrc lists for the digit buttons, the delete key and the
 * indicators. ASSET themes use fixed file names. Other themes take file names from the Gson-filled
 * buttons and indicators lists and prefix each with the formatted source path. The delete key's
 * pressed image is named del_active for ASSET themes and del_press for the others.
 */
package com.vellaria.applock.module.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LockerPinTheme extends LockerTheme {

    @SerializedName("buttons") private List<DrawableSrc> btnDrawables;
    @SerializedName("indicators") private List<DrawableSrc> indicatorDrawables;

    public LockerPinTheme(int id, int sourceType, String sourcePath, String bg) {
        super(id, sourceType, sourcePath, bg);
    }

    public List<DrawableSrc> getBtnDrawableList() {
         List<DrawableSrc> list = new ArrayList<>();

         // ASSET themes always give ten buttons, so list index i is the digit i. For other themes
         // the length follows btnDrawables, which must be non-null.
         if(sourceType == SourceType.ASSET) {
             for(int i=0; i<10; i++) {
                 list.add(getBtnDrawableSrc(i));
             }
         } else {
             for(int i=0; i<btnDrawables.size(); i++) {
                 list.add(
                         new DrawableSrc(
                                 getSourceFormatPath()+"/"+btnDrawables.get(i).normal,
                                 getSourceFormatPath()+"/"+btnDrawables.get(i).selected)

                 );
             }
         }

         return list;
    }

    public DrawableSrc getBtnDrawableSrc(int index) {
        return new DrawableSrc(
                getSourceFormatPath() + "/num" + index+"_normal.png",
                getSourceFormatPath() +  "/num" + index+"_active.png"

        );
    }

    public DrawableSrc getDelDrawableSrc() {
        if(sourceType == SourceType.ASSET) {
            return new DrawableSrc(
                    getSourceFormatPath() + "/del_normal.png",
                    getSourceFormatPath() + "/del_active.png"
            );
        } else {
            return new DrawableSrc(
                    getSourceFormatPath() + "/del_normal.png",
                    getSourceFormatPath() + "/del_press.png"
            );
        }
    }

    public List<DrawableSrc> getIndicatorDrawable() {
        List<DrawableSrc> indicators = new ArrayList<>();

        // ASSET themes give exactly one indicator pair. Other themes give one pair per entry in
        // indicatorDrawables, which must be non-null.
        if(sourceType == SourceType.ASSET) {
            indicators.add(
                    new DrawableSrc(
                            getSourceFormatPath() + "/indicator_normal.png",
                            getSourceFormatPath() + "/indicator_active.png"
                    )
            );
        } else {
            for(DrawableSrc src : indicatorDrawables) {
                indicators.add(
                        new DrawableSrc(
                                getSourceFormatPath() + "/" + src.normal,
                                getSourceFormatPath() + "/" + src.selected
                        )
                );
            }
        }

        return indicators;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two lists follow the base fields, in the order the Parcel constructor reads them
        // back.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.btnDrawables);
        dest.writeTypedList(this.indicatorDrawables);
    }

    protected LockerPinTheme(Parcel in) {
        super(in);
        this.btnDrawables = in.createTypedArrayList(DrawableSrc.CREATOR);
        this.indicatorDrawables = in.createTypedArrayList(DrawableSrc.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LockerPinTheme> CREATOR = new Parcelable.Creator<LockerPinTheme>() {
        @Override
        public LockerPinTheme createFromParcel(Parcel source) {
            return new LockerPinTheme(source);
        }

        @Override
        public LockerPinTheme[] newArray(int size) {
            return new LockerPinTheme[size];
        }
    };
}
