/*
 * Declares the views and the bindable PurchaseListener view model of the content_screen layout,
 * and gives static entry points that build a binding for it. The inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * view through ViewDataBinding.bind. The forms without a component fall back to
 * DataBindingUtil.getDefaultComponent. A subclass supplies the views positionally through the
 * constructor and implements setViewModel to store the listener and schedule a rebind.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.ui.common.PurchaseDialog;

public abstract class ContentScreenBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.LinearLayout leftPanel;
    @NonNull
    public final android.widget.LinearLayout rightPanel;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Subclasses read this field when handling clicks. It may be null until setViewModel is
     * called, and getViewModel returns it as is.
     */
    @Bindable
    protected PurchaseDialog.PurchaseListener viewModel;

    /**
     * Views must be passed in the declared order; two views of the same type swapped here would
     * compile and bind to the wrong fields.
     */
    protected ContentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout headerLayout, android.widget.ImageView leftIcon,
                                   android.widget.ImageView rightIcon, android.widget.LinearLayout leftPanel,
                                   android.widget.LinearLayout rightPanel, RelativeLayout bottomLayout,
                                   android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // The result is cast to ContentScreenBinding from whatever binding the library produces
        // for content_screen.
        return ViewDataBinding.<ContentScreenBinding>inflateInternal(inflater, AppResources.LayoutIds.content_screen, root, attachToRoot, component);
    }

    @Deprecated

    @NonNull
    public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<ContentScreenBinding>inflateInternal(inflater, AppResources.LayoutIds.content_screen, null, false, component);
    }

    public static ContentScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is not a ContentScreenBinding.
        return (ContentScreenBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.content_screen);
    }

    @Nullable
    public PurchaseDialog.PurchaseListener getViewModel() {
        return viewModel;
    }

    /**
     * Implementations set the field above and request a rebind; ContentClickBinding also marks it
     * dirty and notifies BR.viewModel.
     */
    public abstract void setViewModel(@Nullable PurchaseDialog.PurchaseListener viewModel);
}
