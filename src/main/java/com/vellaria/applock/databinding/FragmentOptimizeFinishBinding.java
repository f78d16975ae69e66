/*
 * Holds typed references to the views of the fragment_optimize_finish layout, and offers static
 * factories that inflate the layout or bind an existing view. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding with R.layout.fragment_optimize_finish and get back the concrete subclass, which
 * fills the final fields in its constructor.
 */
package com.vellaria.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.applock.privacy.guard.R;

public abstract class FragmentOptimizeFinishBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    /**
     * A Lottie animation view, which exposes playback calls such as playAnimation from that
     * library.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final LinearLayout lyResultContainer;

    @NonNull
    public final LinearLayout resultAnimationPage;

    @NonNull
    public final FrameLayout resultContainer;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;



    /**
     * Arguments are positional. tvDesc and tvTitle share a type, as do the two LinearLayouts, so
     * swapping them in a subclass call would compile but bind the wrong views.
     */
    protected FragmentOptimizeFinishBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnClose, LottieAnimationView lottieAnimationView, LinearLayout lyResultContainer, LinearLayout resultAnimationPage, FrameLayout resultContainer, TextView tvDesc, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.lottieAnimationView = lottieAnimationView;
        this.lyResultContainer = lyResultContainer;
        this.resultAnimationPage = resultAnimationPage;
        this.resultContainer = resultContainer;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentOptimizeFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptimizeFinishBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root supplies layout params; attachToRoot true also adds the new view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOptimizeFinishBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentOptimizeFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_optimize_finish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentOptimizeFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null and false mean no parent params and no attachment.
        return (FragmentOptimizeFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_optimize_finish, null, false, bindingComponent);
    }

    public static FragmentOptimizeFinishBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOptimizeFinishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_optimize_finish tree.
        return (FragmentOptimizeFinishBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_optimize_finish);
    }
}
