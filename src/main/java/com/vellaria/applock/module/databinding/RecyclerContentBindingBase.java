/*
 * Abstract base exposing the list and title of the recycler_content layout, with static bind and
 * inflate methods. The two-argument inflate calls the four-argument one with a null root and no
 * attachment, so every inflation path ends in inflateInternal with the recycler_content id. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the title before the list; RecyclerContentBinding passes its arguments in this order.
     */
    protected RecyclerContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleText = titleText;
    }

    @Deprecated
    public static RecyclerContentBindingBase bind (@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view; the cast throws if the view came from a
        // different layout.
        return (RecyclerContentBindingBase)bind(component, view, com.vellaria.applock.module.AppResources.LayoutIds.recycler_content);
    }

    public static RecyclerContentBindingBase bind (@NonNull View view) {
        return bind (view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerContentBindingBase inflate(@NonNull LayoutInflater inflater
                , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerContentBindingBase) ViewDataBinding.inflateInternal (inflater, com.vellaria.applock.module.AppResources.LayoutIds.recycler_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerContentBindingBase inflate(@NonNull LayoutInflater inflater
                , @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static RecyclerContentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Default component variant of the two-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerContentBindingBase inflate(@NonNull LayoutInflater inflater
                , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
