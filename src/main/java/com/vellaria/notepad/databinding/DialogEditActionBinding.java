package com.vellaria.notepad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the dialog_edit_action layout. Each view that has an id is exposed as a final
 * field, assigned once in the constructor.
 */
public abstract class DialogEditActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCopyText;

  @NonNull
  public final Button btnDeleteText;

  @NonNull
  public final Button btnSendText;

  @NonNull
  public final Button btnShareText;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The view arguments come in the declared field order, and the Impl constructor must pass them
   * in exactly that order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogEditActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnCopyText, Button btnDeleteText, Button btnSendText,
      Button btnShareText, RelativeLayout relTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopyText = btnCopyText;
    this.btnDeleteText = btnDeleteText;
    this.btnSendText = btnSendText;
    this.btnShareText = btnShareText;
    this.relTitle = relTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates with the default component and no parent. With no parent, LayoutInflater applies no
   * parent layout params to the root.
   */
  @NonNull
  public static DialogEditActionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params. When attachToRoot is true, the inflated tree is also added to
   * root.
   */
  @NonNull
  public static DialogEditActionBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. Its tag must match this layout, or the mapper throws.
   */
  public static DialogEditActionBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   *
   * @param inflater The LayoutInflater used to inflate all the views for DialogEditAction
   * @param root The root view for the returned DialogEditActionBinding
   * @param attachToRoot Whether or not the root view will be the parent of all the views initially
   * @param component the binding component (or {@code null})
   */
  @Deprecated
  @NonNull
  public static DialogEditActionBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate variant ends here with the same layout id. The cast holds only while the
    // mapper returns a DialogEditActionBinding subclass for that id.
    return (DialogEditActionBinding) ViewDataBinding.inflateInternal(inflater, com.vellaria.notepad.R.layout.dialog_edit_action, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   *
   * @param inflater The LayoutInflater used to inflate all the views for DialogEditAction
   * @param component the binding component (or {@code null})
   */
  @Deprecated
  @NonNull
  public static DialogEditActionBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogEditActionBinding) ViewDataBinding.inflateInternal(inflater, com.vellaria.notepad.R.layout.dialog_edit_action, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from dialog_edit_action.
   */
  @Deprecated
  public static DialogEditActionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogEditActionBinding) ViewDataBinding.bind(component, view, com.vellaria.notepad.R.layout.dialog_edit_action);
  }
}
