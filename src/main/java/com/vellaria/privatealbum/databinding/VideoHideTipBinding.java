/*
 * Exposes eight views of the videoHideTip layout as typed fields: three images, a RelativeLayout,
 * a list, two text views and a com.wang.avi loading indicator. An instance comes from inflating
 * that layout or from wrapping a view already inflated from it. Each overload without a component
 * looks up the default component and forwards to its counterpart. The counterpart gives
 * ViewDataBinding the layout id AppResources.LayoutRes.videoHideTip and casts the result to this
 * type. All fields are final and assigned once, in the protected constructor.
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

public abstract class VideoHideTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDefaultVideo;

  @NonNull
  public final ImageView imgUninstallTipClose;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final RelativeLayout lyUninstallTip;

  /**
   * Typed as AVLoadingIndicatorView, so the layout must hold that widget under this id or the
   * subclass cast fails.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVideoHideExampleOne;

  @NonNull
  public final TextView tvVideoHideExampleTwo;

  /**
   * Copies each view into its field; the subclass must pass its slots in this parameter order.
   */
  protected VideoHideTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDefaultVideo, ImageView imgUninstallTipClose, ImageView imgWarning,
      RelativeLayout lyUninstallTip, AVLoadingIndicatorView progress, RecyclerView recyclerView,
      TextView tvVideoHideExampleOne, TextView tvVideoHideExampleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDefaultVideo = imgDefaultVideo;
    this.imgUninstallTipClose = imgUninstallTipClose;
    this.imgWarning = imgWarning;
    this.lyUninstallTip = lyUninstallTip;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.tvVideoHideExampleOne = tvVideoHideExampleOne;
    this.tvVideoHideExampleTwo = tvVideoHideExampleTwo;
  }

  @NonNull
  public static VideoHideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root when attachToRoot is true; with a null root nothing is attached.
   */
  @Deprecated
  @NonNull
  public static VideoHideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoHideTipBinding)ViewDataBinding.inflateInternal(inflater, com.vellaria.privatealbum.AppResources.LayoutRes.videoHideTip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static VideoHideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoHideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VideoHideTipBinding)ViewDataBinding.inflateInternal(inflater, com.vellaria.privatealbum.AppResources.LayoutRes.videoHideTip, null, false, component);
  }

  /**
   * Wraps a view already inflated from videoHideTip instead of inflating a new one.
   */
  public static VideoHideTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoHideTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view.
    return (VideoHideTipBinding)ViewDataBinding.bind(component, view, com.vellaria.privatealbum.AppResources.LayoutRes.videoHideTip);
  }
}
