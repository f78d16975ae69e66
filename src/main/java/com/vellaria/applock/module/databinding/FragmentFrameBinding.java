/*
 * Abstract holder for four views of the set-password screen. A subclass finds the views and passes
 * them to the constructor, which keeps them as final public fields that the screen's code reads.
 */
package com.vellaria.applock.module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of fragment_set_password; LockItemBinding fills it.
 */
public abstract class FragmentFrameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /** Holds the pattern or PIN child fragment. */
    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final TextView labelText;

    protected FragmentFrameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView leftIcon, ImageView rightIcon, FrameLayout frameContent, TextView labelText) {
        // localFieldCount tells the base class how many observable fields the subclass will watch.
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.frameContent = frameContent;
        this.labelText = labelText;
    }
}
