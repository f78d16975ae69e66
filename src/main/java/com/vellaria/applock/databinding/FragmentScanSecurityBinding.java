/*
 * Holds typed references to the views of the fragment_scan_security layout, and offers static
 * factories to inflate that layout or bind an existing tree. Overloads without a component take
 * DataBindingUtil's default one and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_scan_security and return the registered concrete
 * subclass. That subclass passes the views to the protected constructor, which stores each one
 * once in a final field.
 */
package com.vellaria.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.applock.privacy.guard.R;

public abstract class FragmentScanSecurityBinding extends ViewDataBinding {

    /**
     * The fields are grouped by widget type, and each is the view found for one id in the layout.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final FrameLayout frameOverlay;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final RelativeLayout middlePanel;

    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final RelativeLayout footerPanel;

    @NonNull
    public final LinearLayout linearPanel;

    /**
     * A SeekBar, so callers can read or set progress and listen for changes through the platform
     * listener.
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     * Needs an adapter and a layout manager from calling code before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout sidePanelLeft;

    @NonNull
    public final RelativeLayout sidePanelRight;

    @NonNull
    public final RelativeLayout sidePanelCenter;

    /**
     * The AndroidX Toolbar, usable with AppCompat's setSupportActionBar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * labelOne through labelTen are ten separate TextView fields with no array, so code that
     * treats them alike must address each one by name.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelNine;

    @NonNull
    public final TextView labelTen;


    /**
     * A ViewFlipper, which shows one child at a time and switches with showNext or showPrevious.
     */
    @NonNull
    public final ViewFlipper flipper;

    /**
     * Every parameter is positional, and many share a type: twelve TextViews, six RelativeLayouts
     * and two FrameLayouts. A subclass that passes two of these in swapped order still compiles
     * but binds the wrong views, so argument order must follow this signature exactly.
     */
    protected FragmentScanSecurityBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, TextView titleText, TextView descText, FrameLayout frameOverlay, ImageView iconImage, LottieAnimationView animationView, RelativeLayout topPanel, RelativeLayout middlePanel, RelativeLayout bottomPanel, RelativeLayout footerPanel, LinearLayout linearPanel, SeekBar seekBar, RecyclerView recyclerView, RelativeLayout sidePanelLeft, RelativeLayout sidePanelRight, RelativeLayout sidePanelCenter, Toolbar toolbar, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen, ViewFlipper flipper) {
        // The superclass keeps the component, root and local field count; the field assignments
        // that follow only store references.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.descText = descText;
        this.frameOverlay = frameOverlay;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
        this.linearPanel = linearPanel;
        this.seekBar = seekBar;
        this.recyclerView = recyclerView;
        this.sidePanelLeft = sidePanelLeft;
        this.sidePanelRight = sidePanelRight;
        this.sidePanelCenter = sidePanelCenter;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.flipper = flipper;
    }

    @NonNull
    public static FragmentScanSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned root to
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScanSecurityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScanSecurityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding registered for
        // R.layout.fragment_scan_security.
        return (FragmentScanSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_security, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentScanSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent params and no attachment, the same as the single-argument inflate.
        return (FragmentScanSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_security, null, false, bindingComponent);
    }

    public static FragmentScanSecurityBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating the layout again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanSecurityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_scan_security tree, since the binding is chosen
        // by that layout id.
        return (FragmentScanSecurityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_scan_security);
    }
}
