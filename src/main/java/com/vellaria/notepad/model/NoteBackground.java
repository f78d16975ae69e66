/*
 * Immutable value pairing a background id with a color int and a drawable resource id, all fixed
 * at construction.
 */
package com.vellaria.notepad.model;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public final class NoteBackground {
    public final int id;
    @ColorInt
    public final int color;

    @DrawableRes
    public final int preImageRes;

    public NoteBackground(int id,@ColorInt int color,@DrawableRes int preImage) {
        this.id = id;
        this.color = color;
        this.preImageRes = preImage;
    }
}
