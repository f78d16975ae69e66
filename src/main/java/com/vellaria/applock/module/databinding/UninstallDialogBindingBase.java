/*
 * Abstract base for the uninstall dialog binding. It holds ten views as public final fields plus a
 * bindable handler, and offers static bind and inflate methods for the uninstall_dialog layout. A
 * subclass implements setHandler, and getHandler returns whatever was last stored. The
 * two-argument inflate calls the four-argument one with a null root and no attachment, so
 * inflation ends in inflateInternal; bind works on an existing view.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.ui.uninstall.UninstallTipFragment;

public abstract class UninstallDialogBindingBase extends ViewDataBinding {

    /**
     * Protected so the subclass can read it in its click callback; it stays null until setHandler
     * runs, and clicks are ignored while it is null.
     */
    @Bindable
    protected UninstallTipFragment.UninstallActions handler;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout firstButtonContainer;

    @NonNull
    public final LinearLayout secondButtonContainer;

    @NonNull
    public final LinearLayout thirdButtonContainer;

    @NonNull
    public final LinearLayout fourthButtonContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView actionText;

    /**
     * Parameter order must match the subclass call, which passes slots 3, 5, 9, 8, 4, 10, 12, 11,
     * 7 and 6 in that order.
     */
    protected UninstallDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, ImageView closeIcon, LinearLayout firstButtonContainer
        , LinearLayout secondButtonContainer, LinearLayout thirdButtonContainer
        , LinearLayout fourthButtonContainer, TextView titleText, ImageView appIcon, TextView messageText
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.firstButtonContainer = firstButtonContainer;
        this.secondButtonContainer = secondButtonContainer;
        this.thirdButtonContainer = thirdButtonContainer;
        this.fourthButtonContainer = fourthButtonContainer;
        this.titleText = titleText;
        this.appIcon = appIcon;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    /**
     * Implementations store the value and request a rebind; UninstallDialogBinding also sets flag
     * 0x1 and notifies BR.handler.
     */
    public abstract void setHandler(@Nullable UninstallTipFragment.UninstallActions handler);
    @Nullable
    public UninstallTipFragment.UninstallActions getHandler() {
        // Returns the value last given to setHandler, or null if none was given.
        return handler;
    }
    @Deprecated
    public static UninstallDialogBindingBase bind (@NonNull View view, @Nullable Object component) {
        // The cast throws if the view was not inflated from uninstall_dialog.
        return (UninstallDialogBindingBase)bind(component, view, com.vellaria.applock.module.AppResources.LayoutIds.uninstall_dialog);
    }

    public static UninstallDialogBindingBase bind (@NonNull View view) {
        return bind (view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UninstallDialogBindingBase inflate(@NonNull LayoutInflater inflater
                , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UninstallDialogBindingBase) ViewDataBinding.inflateInternal (inflater, com.vellaria.applock.module.AppResources.LayoutIds.uninstall_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UninstallDialogBindingBase inflate(@NonNull LayoutInflater inflater
                , @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static UninstallDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Default component variant of the two-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UninstallDialogBindingBase inflate(@NonNull LayoutInflater inflater
                , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
