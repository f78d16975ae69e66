/*
 * Declares the binding for one list row that shows an app entry: two image views, a title and a
 * description text view, and an AppInfo variable. All the static inflate and bind helpers pass the
 * item_app_virus_info layout to ViewDataBinding. The concrete subclass fills the texts from the
 * AppInfo given to setInfo.
 */
package com.vellaria.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;
import com.vellaria.applock.privacy.guard.R;

public abstract class ItemAppVirusInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgTag;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    /**
     * Last AppInfo given to setInfo, null until one is set; getInfo returns it, and the subclass
     * reads it when bindings execute.
     */
    @Bindable
    protected AppInfo mInfo;

    protected ItemAppVirusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, ImageView imgTag, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.titleText = titleText;
        this.descText = descText;
    }
    /**
     * Implementations store the value and schedule a rebind; null is accepted, and null is then
     * bound into both texts.
     */
    public abstract void setInfo(@Nullable AppInfo info);

    @Nullable
    public AppInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemAppVirusInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component; the row is created without a parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppVirusInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With a null root, LayoutInflater ignores the layout params of the root element; pass a
        // parent through the other overload to keep them.
        return ViewDataBinding.<ItemAppVirusInfoBinding>inflateInternal(inflater, R.layout.item_app_virus_info, null, false, component);
    }

    @NonNull
    public static ItemAppVirusInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppVirusInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAppVirusInfoBinding>inflateInternal(inflater, R.layout.item_app_virus_info, root, attachToRoot, component);
    }

    public static ItemAppVirusInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppVirusInfoBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The view must be the root of an inflated item_app_virus_info layout, because the cast
        // expects the mapper to return this binding type for it.
        return (ItemAppVirusInfoBinding)bind(component, view, R.layout.item_app_virus_info);
    }
}
