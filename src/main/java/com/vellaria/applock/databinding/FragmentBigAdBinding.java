/*
 * Holds the view handles for the large ad fragment layout: a NativeView, its ad container, and the
 * icon, title, description, button and image views inside it. No binding variables are declared.
 * The static inflate and bind methods hand R.layout.fragment_big_ad to the data-binding library,
 * which returns the FragmentBigAdBindingImpl created by the app's mapper. The shorter overloads
 * fill in the default binding component.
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

import com.vellaria.ad.view.NativeView;
import com.vellaria.applock.privacy.guard.R;

public abstract class FragmentBigAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adTag;

  @NonNull
  public final TextView btnAdContainer;

  @NonNull
  public final RelativeLayout btnAdRes;

  @NonNull
  public final ImageView imgAdIcon;

  @NonNull
  public final ImageView imgAdTop;

  @NonNull
  public final ImageView imgTranslate;

  @NonNull
  public final LinearLayout lyAdContainer;

  /**
   * Typed as the ad module's NativeView, so the layout must declare that class for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvAdTitle;

  /**
   * Views are stored in parameter order. The subclass supplies them from its mapped array and
   * passes 0 for the local field count.
   */
  protected FragmentBigAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adTag, TextView btnAdContainer, RelativeLayout btnAdRes, ImageView imgAdIcon,
      ImageView imgAdTop, ImageView imgTranslate, LinearLayout lyAdContainer,
      NativeView nativeView, TextView tvAdDesc, TextView tvAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTag = adTag;
    this.btnAdContainer = btnAdContainer;
    this.btnAdRes = btnAdRes;
    this.imgAdIcon = imgAdIcon;
    this.imgAdTop = imgAdTop;
    this.imgTranslate = imgTranslate;
    this.lyAdContainer = lyAdContainer;
    this.nativeView = nativeView;
    this.tvAdDesc = tvAdDesc;
    this.tvAdTitle = tvAdTitle;
  }

  @NonNull
  public static FragmentBigAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBigAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBigAdBinding>inflateInternal(inflater, R.layout.fragment_big_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBigAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBigAdBinding>inflateInternal(inflater, R.layout.fragment_big_ad, null, false, component);
  }

  public static FragmentBigAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The mapper throws unless its tag is
    // "layout/fragment_big_ad_0".
    return (FragmentBigAdBinding)bind(component, view, R.layout.fragment_big_ad);
  }
}
