/*
 * Gives callers direct references to the app bar, toolbar, loading indicator and list of the
 * loading_toolbar layout. Inflation and binding both go through ViewDataBinding with
 * AppResources.LayoutIds.loading_toolbar. The methods that take no component forward to their
 * component variants with DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * four views and passes them to the protected constructor. After that, the fields stay fixed for
 * the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.vellaria.applock.module.AppResources;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected LoadingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AVLoadingIndicatorView loadingIndicator, RecyclerView recyclerView,
      Toolbar toolbar) {
    // Sets up the root and component first. The view fields below depend on nothing set here and
    // are assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LoadingToolbarBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root has no layout parameters from
    // a parent until it is added somewhere.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingToolbarBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
    // Needed when the layout parameters must come from a real parent. When attachToParent is true,
    // the root is added to that parent as part of inflation.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingToolbarBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (LoadingToolbarBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.loading_toolbar, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoadingToolbarBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent variant with a null parent and no attach, so both inflating paths end in
    // the same call.
    return (LoadingToolbarBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.loading_toolbar, null, false, bindingComponent);
  }

  public static LoadingToolbarBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingToolbarBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view inflated from this layout instead of inflating a new one. The result
    // is cast to LoadingToolbarBinding, so the view must come from loading_toolbar for the cast to
    // hold.
    return (LoadingToolbarBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.loading_toolbar);
  }
}
