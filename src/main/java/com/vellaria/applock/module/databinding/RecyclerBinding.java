/*
 * Gives callers a reference to the single RecyclerView of the recycler layout. The static methods
 * either inflate AppResources.LayoutIds.recycler, with an optional parent, or wrap a view that
 * already exists. The methods that take no component forward to their component variants with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the list view to the
 * protected constructor, which keeps it in a final field.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.applock.module.AppResources;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The superclass takes the root and component first. The list reference is fixed once after
    // that.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
    // When parent is given, it supplies the list's layout parameters, and when attachToParent is
    // true, the list is also added to parent.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (RecyclerBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recycler, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the list comes back detached.
    return (RecyclerBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recycler, null, false, bindingComponent);
  }

  public static RecyclerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a list view already inflated from this layout and casts the result to RecyclerBinding.
    return (RecyclerBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.recycler);
  }
}
