/*
 * Abstract base exposing the twelve views of the native_ad_layout layout as public final fields,
 * with static bind and inflate entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the native_ad_layout id. The bind overloads go through the
 * inherited ViewDataBinding.bind with the same id, and the result is cast to this type. A concrete
 * subclass such as NativeAdConstraintBinding fills the fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NativeView nativeAdView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Parameter order is fixed by the subclass call, not by the field declaration order. Each view
     * is stored once as given, with no null check, and is never replaced.
     */
    protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView subtitleText, ImageView leftIcon, ImageView rightIcon, ImageView topIcon,
                                    ImageView bottomIcon,
                                    ImageView badgeIcon,
                                    AVLoadingIndicatorView loadingIndicator,
                                    RelativeLayout relativeLayout,
                                    FrameLayout adContainer,
                                    LinearLayout contentLayout,
                                    NativeView nativeAdView,
                                    TextView titleText) {
        // The local field count is passed through unchanged; NativeAdConstraintBinding passes 0
        // because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.nativeAdView = nativeAdView;
        this.adContainer = adContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.badgeIcon = badgeIcon;
        this.loadingIndicator = loadingIndicator;
        this.relativeLayout = relativeLayout;
        this.contentLayout = contentLayout;
    }

    @Deprecated
    public static NativeAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view; the cast throws if that
        // view was not inflated from native_ad_layout.
        return (NativeAdLayoutBinding) bind(component, view, com.vellaria.applock.module.AppResources.LayoutIds.native_ad_layout);
    }

    public static NativeAdLayoutBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // Inflates native_ad_layout; with attachToRoot false, root only supplies layout parameters
        // and the view is not added to it.
        return (NativeAdLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.vellaria.applock.module.AppResources.LayoutIds.native_ad_layout,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With a null root and no attachment, the inflated view is returned detached, and its
        // top-level layout parameters are not resolved against a parent.
        return (NativeAdLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.vellaria.applock.module.AppResources.LayoutIds.native_ad_layout, null,
                false, component);
    }

    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
