/*
 * Gives typed access to five views of the selectHide layout: an app bar, a toolbar, a list and two
 * TextViews used as buttons. An instance comes from inflating that layout or from wrapping a view
 * already inflated from it. Each overload without a component argument fetches the default
 * component and forwards to its counterpart. The counterpart passes
 * AppResources.LayoutRes.selectHide to ViewDataBinding and casts the returned binding to this
 * type. The views reach the fields only through the protected constructor.
 */
package com.vellaria.privatealbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SelectHideBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as TextView, so any click handling is attached by callers rather than here.
   */
  @NonNull
  public final TextView btnHide;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view as passed; the base class keeps the component, the root and the
   * observed-field count.
   */
  protected SelectHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnHide, TextView btnSelectAll, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnHide = btnHide;
    this.btnSelectAll = btnSelectAll;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SelectHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; a null root yields an
   * unattached hierarchy.
   */
  @Deprecated
  @NonNull
  public static SelectHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectHideBinding)ViewDataBinding.inflateInternal(inflater, com.vellaria.privatealbum.AppResources.LayoutRes.selectHide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() in a view
   * hierarchy.
   */
  @NonNull
  public static SelectHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SelectHideBinding)ViewDataBinding.inflateInternal(inflater, com.vellaria.privatealbum.AppResources.LayoutRes.selectHide, null, false, component);
  }

  /**
   * Wraps an already inflated selectHide view instead of inflating again.
   */
  public static SelectHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view.
    return (SelectHideBinding)ViewDataBinding.bind(component, view, com.vellaria.privatealbum.AppResources.LayoutRes.selectHide);
  }
}
