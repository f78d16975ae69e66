/*
 * Holds typed references to the views of the fragment_optimize_result layout, and offers static
 * inflate and bind factories for it. Overloads without a component take DataBindingUtil's default
 * one and forward to the deprecated overloads. Those ask ViewDataBinding for the binding of
 * R.layout.fragment_optimize_result; the concrete subclass returned sets every final field once.
 */
package com.vellaria.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.privacy.guard.R;

public abstract class FragmentOptimizeResultBinding extends ViewDataBinding {

    /**
     * A FrameLayout slot, so other views can be added to it at run time.
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * The AndroidX Toolbar, not the platform one, so it fits AppCompat's setSupportActionBar.
     */
    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final LinearLayout topInfo;

    @NonNull
    public final TextView tvResultDesc;

    @NonNull
    public final TextView tvResultTitle;

    @NonNull
    public final TextView tvToolBarTitle;


    /**
     * Three TextView parameters sit side by side, so a subclass that swaps them compiles but binds
     * the wrong text views.
     */
    protected FragmentOptimizeResultBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, Toolbar toolBar, LinearLayout topInfo, TextView tvResultDesc, TextView tvResultTitle, TextView tvToolBarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.toolBar = toolBar;
        this.topInfo = topInfo;
        this.tvResultDesc = tvResultDesc;
        this.tvResultTitle = tvResultTitle;
        this.tvToolBarTitle = tvToolBarTitle;
    }

    @NonNull
    public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must place the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptimizeResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root gives layout params; attachToRoot true also inserts the view into root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOptimizeResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because the layout id selects this binding type.
        return (FragmentOptimizeResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_optimize_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent with false attachment, as the single-argument inflate uses.
        return (FragmentOptimizeResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_optimize_result, null, false, bindingComponent);
    }

    public static FragmentOptimizeResultBinding bind(@NonNull View view) {
        // Binds a view that is already inflated without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOptimizeResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of a fragment_optimize_result tree.
        return (FragmentOptimizeResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_optimize_result);
    }
}
