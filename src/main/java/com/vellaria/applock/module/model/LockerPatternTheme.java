/*
 * Pattern-lock theme that adds line width and line colours to the base theme. Node images use
 * fixed file names under the formatted source path. Gson fills line_width and line_colors, while
 * colorGradient and lineShader are set only through setters or a parcel. The parcel holds the base
 * fields first, then width, colours, gradient and shader.
 */
package com.vellaria.applock.module.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LockerPatternTheme extends LockerTheme {

    @SerializedName("line_width")
    private int lineWidth;
    @SerializedName("line_colors")
    private List<String> lineColors;

    private int colorGradient;

    private String lineShader;

    public LockerPatternTheme(int id, int sourceType, String sourcePath, int lineWidth, List<String> lineColors, String bg) {
        super(id, sourceType, sourcePath, bg);
        this.lineColors = lineColors;
        this.lineWidth = lineWidth;
    }

    public DrawableSrc getButtonSrc() {
        return new DrawableSrc(
                getSourceFormatPath() + "/" + "node_normal.png",
                getSourceFormatPath() + "/" + "node_active.png"
        );
    }

    public int getLineWidth() {
        return lineWidth;
    }

    @ColorInt
    public int getLineColor() {
        // Only the first colour is used. An empty list throws IndexOutOfBoundsException, and a
        // string parseColor cannot read, such as "red1", throws IllegalArgumentException.
        return Color.parseColor(lineColors.get(0));
    }

    public void setLineColors(List<String> lineColors) {
        this.lineColors = lineColors;
    }

    public void setLineShader(String lineShader) {
        this.lineShader = lineShader;
    }


    public void setColorGradient(int colorGradient) {
        this.colorGradient = colorGradient;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, matching the order in which the Parcel constructor calls
        // super(in) before reading its own fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.lineWidth);
        dest.writeStringList(this.lineColors);
        dest.writeInt(this.colorGradient);
        dest.writeString(this.lineShader);
    }

    protected LockerPatternTheme(Parcel in) {
        super(in);
        this.lineWidth = in.readInt();
        // createStringArrayList returns null if a null list was written, and getLineColor would
        // then fail.
        this.lineColors = in.createStringArrayList();
        this.colorGradient = in.readInt();
        this.lineShader = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LockerPatternTheme> CREATOR = new Parcelable.Creator<LockerPatternTheme>() {
        @Override
        public LockerPatternTheme createFromParcel(Parcel source) {
            return new LockerPatternTheme(source);
        }

        @Override
        public LockerPatternTheme[] newArray(int size) {
            return new LockerPatternTheme[size];
        }
    };
}
