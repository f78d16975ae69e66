/*
 * Gives typed access to eight views of the viewPagerActionBar layout: a ViewPager, an app bar with
 * toolbar, a LinearLayout and four ImageViews inside the list of fields. An instance comes from
 * inflating that layout or from binding a view already inflated from it. Each overload without a
 * component looks up the default component and forwards to its counterpart. The counterpart passes
 * AppResources.LayoutRes.viewPagerActionBar to ViewDataBinding and casts the result. The root view
 * has no field here; it is reached through getRoot().
 */
package com.vellaria.privatealbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ViewPagerActionBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ImageViews rather than buttons, so callers attach any click listeners themselves.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnUnlock;

  @NonNull
  public final LinearLayout lyPannel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view as passed; the subclass must pass its slots in this parameter order.
   */
  protected ViewPagerActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView btnDelete, ImageView btnInfo, ImageView btnShare,
      ImageView btnUnlock, LinearLayout lyPannel, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnShare = btnShare;
    this.btnUnlock = btnUnlock;
    this.lyPannel = lyPannel;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewPagerActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root when attachToRoot is true; with a null root the hierarchy comes back
   * unattached.
   */
  @Deprecated
  @NonNull
  public static ViewPagerActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPagerActionBarBinding)ViewDataBinding.inflateInternal(inflater, com.vellaria.privatealbum.AppResources.LayoutRes.viewPagerActionBar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ViewPagerActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPagerActionBarBinding)ViewDataBinding.inflateInternal(inflater, com.vellaria.privatealbum.AppResources.LayoutRes.viewPagerActionBar, null, false, component);
  }

  /**
   * Wraps an already inflated viewPagerActionBar view rather than inflating a new one.
   */
  public static ViewPagerActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view.
    return (ViewPagerActionBarBinding)ViewDataBinding.bind(component, view, com.vellaria.privatealbum.AppResources.LayoutRes.viewPagerActionBar);
  }
}
