/*
 * Holds typed handles to seven views of the three_image layout: three ImageViews, a divider held
 * as a plain View, a FrameLayout and two TextViews. It has no variables, so users read or change
 * these views directly. The two- and three-argument inflate calls add DataBindingUtil's default
 * component. They go to the overloads that call ViewDataBinding.inflateInternal with the
 * three_image layout id, and bind does the same for an inflated view.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;

public abstract class ThreeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Typed as View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Parameter order must match the subclass's arguments. The three ImageViews and two TextViews
   * are positional, so swapping them would compile yet point fields at the wrong views.
   */
  protected ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, View divider,
      FrameLayout container, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.divider = divider;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.three_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is detached, since there is no parent and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.three_image, null, false, component);
  }

  public static ThreeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the three_image layout id and cast to this type.
    return (ThreeImageBinding)bind(component, view, AppResources.LayoutIds.three_image);
  }
}
