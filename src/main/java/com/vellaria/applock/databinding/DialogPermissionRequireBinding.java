/*
 * Declares the typed view handles for the permission-request dialog layout, along with the
 * listener variable that its click handlers call. DialogPermissionRequireBindingImpl does the
 * concrete work. The static inflate and bind methods pass R.layout.dialog_permission_require to
 * the data-binding library, which builds that subclass through the app's mapper. The shorter
 * overloads fill in the default binding component and then delegate to the deprecated overloads
 * that take one.
 */
package com.vellaria.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.privacy.guard.R;
import com.vellaria.privacyguard.ui.home.PermissionRequireDialog;

public abstract class DialogPermissionRequireBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView permitSelectIcon1;

  @NonNull
  public final ImageView permitSelectIcon2;

  @NonNull
  public final ImageView stepIcon1;

  @NonNull
  public final ImageView stepIcon2;

  @NonNull
  public final RelativeLayout rlPermit1;

  @NonNull
  public final RelativeLayout rlPermit2;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvPermit1;

  @NonNull
  public final TextView tvPermit2;

  @NonNull
  public final TextView tvPermitDesc1;

  @NonNull
  public final TextView tvPermitDesc2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The subclass reads this at click time, not at bind time, so a replaced listener takes effect
   * on the next click. It may be null, in which case the subclass ignores clicks.
   */
  @Bindable
  protected PermissionRequireDialog.OnPermissionDialogListener listener;

  /**
   * The subclass passes 0 for _localFieldCount. Each view argument is stored as given in the
   * matching public final field, in the order of the parameter list.
   */
  protected DialogPermissionRequireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView permitSelectIcon1, ImageView permitSelectIcon2,
      ImageView stepIcon1, ImageView stepIcon2, RelativeLayout rlPermit1,
      RelativeLayout rlPermit2, ConstraintLayout topLayout, TextView tvPermit1,
      TextView tvPermit2, TextView tvPermitDesc1, TextView tvPermitDesc2, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.permitSelectIcon1 = permitSelectIcon1;
    this.permitSelectIcon2 = permitSelectIcon2;
    this.stepIcon1 = stepIcon1;
    this.stepIcon2 = stepIcon2;
    this.rlPermit1 = rlPermit1;
    this.rlPermit2 = rlPermit2;
    this.topLayout = topLayout;
    this.tvPermit1 = tvPermit1;
    this.tvPermit2 = tvPermit2;
    this.tvPermitDesc1 = tvPermitDesc1;
    this.tvPermitDesc2 = tvPermitDesc2;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value in listener, mark it dirty and request a rebind.
   */
  public abstract void setListener(
      @Nullable PermissionRequireDialog.OnPermissionDialogListener listener);

  @Nullable
  public PermissionRequireDialog.OnPermissionDialogListener getListener() {
    return listener;
  }

  @NonNull
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and looks up its binding. The generic result type relies
    // on the mapper building a DialogPermissionRequireBindingImpl for this layout.
    return ViewDataBinding.<DialogPermissionRequireBinding>inflateInternal(inflater, R.layout.dialog_permission_require, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionRequireBinding>inflateInternal(inflater, R.layout.dialog_permission_require, null, false, component);
  }

  public static DialogPermissionRequireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRequireBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The mapper throws unless the view's tag is
    // "layout/dialog_permission_require_0".
    return (DialogPermissionRequireBinding)bind(component, view, R.layout.dialog_permission_require);
  }
}
