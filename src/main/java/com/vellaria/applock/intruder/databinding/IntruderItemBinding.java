/*
 * Gives typed access to the three views of the intruder photo item layout: the app icon, the photo
 * and the time label. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_intruder_photo, while bind attaches to a view that was already inflated from that
 * layout. The overloads without a component argument fill it in with DataBindingUtil's default
 * component. The class is abstract, so instances come from a concrete subclass that maps the view
 * ids to these fields.
 */
package com.vellaria.applock.intruder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.intruder.R;

public abstract class IntruderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView time;

    /**
     * The views arrive already looked up, in the order app icon, photo, time. A subclass must pass
     * them in that order, since the fields are final and set only here.
     */
    protected IntruderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView appIcon, ImageView photo, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.photo = photo;
        this.time = time;
    }

    @NonNull
    public static IntruderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that passes a null parent and false, so the new root is not
        // attached and gets no layout params from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntruderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntruderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<IntruderItemBinding>inflateInternal(inflater, R.layout.item_intruder_photo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IntruderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<IntruderItemBinding>inflateInternal(inflater, R.layout.item_intruder_photo, null, false, component);
    }

    public static IntruderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntruderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_intruder_photo, the layout id that bind
        // looks the binding up by.
        return (IntruderItemBinding)bind(component, view, R.layout.item_intruder_photo);
    }
}
