/*
 * Abstract binding for dialog_photo_info, holding four TextViews for date, file size, resolution
 * and title, assigned once by the protected constructor. Component-less inflate and bind calls add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which inflate or
 * bind R.layout.dialog_photo_info through ViewDataBinding.
 */
package com.vellaria.privatealbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.privatealbum.R;

public abstract class DialogPhotoInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is fixed, and the subclass passes its view slots in exactly this order.
   * Reordering the same-typed parameters here would assign the wrong views.
   */
  protected DialogPhotoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvDate, TextView tvFileSize, TextView tvResolution,
                                   TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvFileSize = tvFileSize;
    this.tvResolution = tvResolution;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_info, null, false, component);
  }

  public static DialogPhotoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding goes through the mapper, which requires the tag layout/dialog_photo_info_0 on the
    // view and throws on any other tag.
    return (DialogPhotoInfoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_photo_info);
  }
}
