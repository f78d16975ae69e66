/*
 * Abstract binding for activity_add_hide_photo, exposing its container frame and imgNoItem image
 * as public final fields set once by the protected constructor. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which call ViewDataBinding.inflateInternal with the layout id. The bind pair does the same for
 * an already inflated view and casts the result.
 */
package com.vellaria.privatealbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.privatealbum.R;

public abstract class ActivityAddHidePhotoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgNoItem;

  protected ActivityAddHidePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout container, ImageView imgNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgNoItem = imgNoItem;
  }

  @NonNull
  public static ActivityAddHidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddHidePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_hide_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddHidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_hide_photo, null, false, component);
  }

  public static ActivityAddHidePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHidePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved through the data-binding mapper, so it must carry the layout's tag or
    // the mapper throws. The cast assumes the mapper returns this type.
    return (ActivityAddHidePhotoBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_hide_photo);
  }
}
