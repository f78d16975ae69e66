/*
 * Gives typed access to four views of the appBarRecycler layout: the app bar, the toolbar, the
 * list and the root LinearLayout. An instance comes either from inflating that layout or from
 * wrapping a view already inflated from it. Each overload without a component argument fetches the
 * default component and forwards to its counterpart. The counterpart passes the layout id to
 * ViewDataBinding and casts what comes back to this type. The views are handed in once through the
 * protected constructor and never reassigned.
 */
package com.vellaria.privatealbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view exactly as passed in; the base class gets the component, the root view and
   * the number of observed local fields.
   */
  protected AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView recyclerView, LinearLayout rootView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root when attachToRoot is true; with a null root the new hierarchy is returned
   * without being attached anywhere.
   */
  @Deprecated
  @NonNull
  public static AppBarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppBarRecyclerBinding)ViewDataBinding.inflateInternal(inflater, com.vellaria.privatealbum.AppResources.LayoutRes.appBarRecycler, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static AppBarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppBarRecyclerBinding)ViewDataBinding.inflateInternal(inflater, com.vellaria.privatealbum.AppResources.LayoutRes.appBarRecycler, null, false, component);
  }

  /**
   * Wraps a view already inflated from appBarRecycler instead of inflating a new hierarchy.
   */
  public static AppBarRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view.
    return (AppBarRecyclerBinding)ViewDataBinding.bind(component, view, com.vellaria.privatealbum.AppResources.LayoutRes.appBarRecycler);
  }
}
