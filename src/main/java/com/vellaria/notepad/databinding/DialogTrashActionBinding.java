package com.vellaria.notepad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the dialog_trash_action layout. Holds its close, restore and delete controls
 * and the title as final fields.
 */
public abstract class DialogTrashActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views are taken in the declared field order. DialogTrashActionBindingImpl passes its slots
   * in this same order.
   */
  protected DialogTrashActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnDelete, Button btnRestore, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnRestore = btnRestore;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default component, a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogTrashActionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, that root's layout params are used. attachToRoot also adds the inflated
   * tree to root.
   */
  @NonNull
  public static DialogTrashActionBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view's tag must belong to dialog_trash_action, or the mapper rejects it.
   */
  public static DialogTrashActionBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   *
   * @param inflater The LayoutInflater used to inflate all the views for DialogTrashAction
   * @param root The root view for the returned DialogTrashActionBinding
   * @param attachToRoot Whether or not the root view will be the parent of all the views initially
   * @param component the binding component (or {@code null})
   */
  @Deprecated
  @NonNull
  public static DialogTrashActionBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths pass this one layout id. The cast relies on the mapper returning a
    // DialogTrashActionBinding for it.
    return (DialogTrashActionBinding) ViewDataBinding.inflateInternal(inflater, com.vellaria.notepad.R.layout.dialog_trash_action, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   *
   * @param inflater The LayoutInflater used to inflate all the views for DialogTrashAction
   * @param component the binding component (or {@code null})
   */
  @Deprecated
  @NonNull
  public static DialogTrashActionBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTrashActionBinding) ViewDataBinding.inflateInternal(inflater, com.vellaria.notepad.R.layout.dialog_trash_action, null, false, component);
  }

  @Deprecated
  public static DialogTrashActionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Fails with a cast or tag error if the view came from another layout.
    return (DialogTrashActionBinding) ViewDataBinding.bind(component, view, com.vellaria.notepad.R.layout.dialog_trash_action);
  }
}
