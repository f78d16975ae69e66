/*
 * Gives callers direct references to the app bar, toolbar, tab strip and pager of the app_bar_tabs
 * layout, so they need no view lookups. The static methods either inflate that layout or wrap a
 * view that is already inflated. Each one goes through ViewDataBinding with the layout id from
 * AppResources. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the four views and passes them to the protected constructor, which fixes
 * them in final fields.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vellaria.applock.module.AppResources;

public abstract class AppBarTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager pager;

  protected AppBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabs, Toolbar toolbar, ViewPager pager) {
    // The superclass has to be set up with the root and the component before the view fields are
    // assigned. These references never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @NonNull
  public static AppBarTabsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarTabsBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarTabsBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters, and a null parent supplies none.
    return (AppBarTabsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.app_bar_tabs, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AppBarTabsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and no attach, so the root comes back detached and without layout
    // parameters from a parent.
    return (AppBarTabsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.app_bar_tabs, null, false, bindingComponent);
  }

  public static AppBarTabsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTabsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one. The cast expects
    // the binding for this layout id to be an AppBarTabsBinding.
    return (AppBarTabsBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.app_bar_tabs);
  }
}
