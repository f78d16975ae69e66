/*
 * Declares the typed view handles and the callback slot for the install_step layout, plus static
 * factories that build them. Each inflate overload without a component argument fills in
 * DataBindingUtil's default component and falls through to a component-taking overload. Those
 * overloads hand the install_step layout id to ViewDataBinding.inflateInternal. bind does the same
 * for a view that is already inflated. The concrete subclass supplies setViewModel and routes
 * clicks to the stored callback.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.ui.install.AppInstallTipFragment;

public abstract class InstallStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Holds the callback that click handling reads. It is written only through setViewModel and may
   * be null, in which case the subclass ignores clicks.
   */
  @Bindable
  protected AppInstallTipFragment.InstallTipCallback mViewModel;

  /**
   * Receives views the subclass has already looked up, and _localFieldCount goes straight to
   * ViewDataBinding. The fields are final, so the view handles cannot change after construction.
   */
  protected InstallStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, LinearLayout contentLayout,
      RelativeLayout buttonLayout, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Implementations store the callback and schedule a rebind, and null is allowed.
   */
  public abstract void setViewModel(@Nullable AppInstallTipFragment.InstallTipCallback viewModel);

  @Nullable
  public AppInstallTipFragment.InstallTipCallback getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InstallStepBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form goes through the component-taking overload, so every inflate path ends
    // in the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstallStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.install_step, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InstallStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.install_step, null, false, component);
  }

  public static InstallStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the install_step layout id and then cast to this type.
    return (InstallStepBinding)bind(component, view, AppResources.LayoutIds.install_step);
  }
}
