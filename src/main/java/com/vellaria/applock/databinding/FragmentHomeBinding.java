/*
 * Holds typed references to the views in the fragment_home layout and offers static factories that
 * inflate that layout or bind an existing view tree. The factories without a component argument
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads. Those
 * overloads call ViewDataBinding with R.layout.fragment_home, and the library returns the concrete
 * subclass, whose constructor fills every final field exactly once. No field is reassigned, so
 * each reference stays tied to the view tree it was read from.
 */
package com.vellaria.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.AnimatedImageView;
import com.vellaria.ad.view.NativeView;
import com.vellaria.applock.privacy.guard.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Each field below is filled from one slot of the array that mapBindings builds in
     * FragmentHomeBindingImpl. For example, adAppIcon comes from slot 6, the index that the static
     * table there gives to R.id.ad_app_icon.
     */
    @NonNull
    public final AnimatedImageView adAppIcon;

    @NonNull
    public final ImageView btnAdClose;

    @NonNull
    public final LinearLayout btnAppLock;

    @NonNull
    public final LinearLayout btnNote;

    @NonNull
    public final LinearLayout btnPromote;

    @NonNull
    public final RelativeLayout btnRemoveAd;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final LinearLayout btnThemes;

    @NonNull
    public final AnimatedImageView btnUpgrade;

    @NonNull
    public final LinearLayout btnVault;

    @NonNull
    public final LinearLayout btnVirus;

    @NonNull
    public final AnimatedImageView iconPromote;

    @NonNull
    public final ImageView imgSelfLogo;

    @NonNull
    public final AnimatedImageView ivAdArrow;

    @NonNull
    public final LinearLayout lyIntruder;

    @NonNull
    public final LinearLayout lyItems;

    @NonNull
    public final RelativeLayout lyPromoteBanner;

    /**
     * Typed as the ad library's NativeView rather than a platform widget, so code using it needs
     * that library's API.
     */
    @NonNull
    public final NativeView nativeView;

    @NonNull
    public final TextView titlePromote;

    @NonNull
    public final TextView tvCal;

    @NonNull
    public final TextView tvCalDesc;


    /**
     * Declared as a plain View, so callers can only use generic View methods such as visibility on
     * it.
     */
    @NonNull
    public final View viewInstruderTip;

    @NonNull
    public final View viewThemeTip;



    /**
     * Parameters are positional, and several share a type (eight LinearLayouts, three ImageViews),
     * so a subclass that passes two of them in swapped order still compiles but binds the wrong
     * views. localFieldCount is the number of observable fields tracked, and
     * FragmentHomeBindingImpl passes 0.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, AnimatedImageView adAppIcon, ImageView btnAdClose, LinearLayout btnAppLock, LinearLayout btnNote, LinearLayout btnPromote, RelativeLayout btnRemoveAd, ImageView btnSetting, LinearLayout btnThemes, AnimatedImageView btnUpgrade, LinearLayout btnVault, LinearLayout btnVirus, AnimatedImageView iconPromote, ImageView imgSelfLogo, AnimatedImageView ivAdArrow, LinearLayout lyIntruder, LinearLayout lyItems, RelativeLayout lyPromoteBanner, NativeView nativeView, TextView titlePromote, TextView tvCal, TextView tvCalDesc, View viewInstruderTip, View viewThemeTip) {
        // The superclass keeps the root view and component; the field assignments that follow only
        // store references.
        super(bindingComponent, root, localFieldCount);
        this.adAppIcon = adAppIcon;
        this.btnAdClose = btnAdClose;
        this.btnAppLock = btnAppLock;
        this.btnNote = btnNote;
        this.btnPromote = btnPromote;
        this.btnRemoveAd = btnRemoveAd;
        this.btnSetting = btnSetting;
        this.btnThemes = btnThemes;
        this.btnUpgrade = btnUpgrade;
        this.btnVault = btnVault;
        this.btnVirus = btnVirus;
        this.iconPromote = iconPromote;
        this.imgSelfLogo = imgSelfLogo;
        this.ivAdArrow = ivAdArrow;
        this.lyIntruder = lyIntruder;
        this.lyItems = lyItems;
        this.lyPromoteBanner = lyPromoteBanner;
        this.nativeView = nativeView;
        this.titlePromote = titlePromote;
        this.tvCal = tvCal;
        this.tvCalDesc = tvCalDesc;
        this.viewInstruderTip = viewInstruderTip;
        this.viewThemeTip = viewThemeTip;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with no parent and
        // attachToRoot false, so the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, LayoutInflater uses it for the inflated view's layout params; with
        // attachToRoot true it also adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for
        // R.layout.fragment_home.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false means no layout params come from a parent and nothing is
        // attached.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // For a view that is already inflated, for example from a fragment's own inflation, this
        // wraps it without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_home tree, because the binding is resolved from
        // the R.layout.fragment_home id.
        return (FragmentHomeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home);
    }
}
