/*
 * Exposes eight views of the photoHideTip layout as typed fields: three images, a RelativeLayout,
 * a list, two text views and a loading indicator from com.wang.avi. An instance comes from
 * inflating that layout or from wrapping a view already inflated from it. Each overload without a
 * component fetches the default component and forwards to its counterpart. The counterpart hands
 * the layout id AppResources.LayoutRes.photoHideTip to ViewDataBinding and casts the result to
 * this type. Fields are set once in the protected constructor and stay fixed for the binding's
 * lifetime.
 */
package com.vellaria.privatealbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class PhotoHideTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDefaultPhoto;

  @NonNull
  public final ImageView imgUninstallTipClose;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final RelativeLayout lyUninstallTip;

  /**
   * Typed as AVLoadingIndicatorView, so the layout must hold that widget under this id or the cast
   * in the subclass fails.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPhotoHideExampleOne;

  @NonNull
  public final TextView tvPhotoHideExampleTwo;

  /**
   * Copies each view into its final field; the parameter order here is the order the subclass must
   * pass its slots in.
   */
  protected PhotoHideTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDefaultPhoto, ImageView imgUninstallTipClose, ImageView imgWarning,
      RelativeLayout lyUninstallTip, AVLoadingIndicatorView progress, RecyclerView recyclerView,
      TextView tvPhotoHideExampleOne, TextView tvPhotoHideExampleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDefaultPhoto = imgDefaultPhoto;
    this.imgUninstallTipClose = imgUninstallTipClose;
    this.imgWarning = imgWarning;
    this.lyUninstallTip = lyUninstallTip;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.tvPhotoHideExampleOne = tvPhotoHideExampleOne;
    this.tvPhotoHideExampleTwo = tvPhotoHideExampleTwo;
  }

  @NonNull
  public static PhotoHideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root when attachToRoot is true; with a null root the hierarchy is returned
   * unattached.
   */
  @Deprecated
  @NonNull
  public static PhotoHideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotoHideTipBinding)ViewDataBinding.inflateInternal(inflater, com.vellaria.privatealbum.AppResources.LayoutRes.photoHideTip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static PhotoHideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoHideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhotoHideTipBinding)ViewDataBinding.inflateInternal(inflater, com.vellaria.privatealbum.AppResources.LayoutRes.photoHideTip, null, false, component);
  }

  /**
   * Wraps a view already inflated from photoHideTip rather than creating a new hierarchy.
   */
  public static PhotoHideTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoHideTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view.
    return (PhotoHideTipBinding)ViewDataBinding.bind(component, view, com.vellaria.privatealbum.AppResources.LayoutRes.photoHideTip);
  }
}
