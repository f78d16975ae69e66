/*
 * Holds the view handles for the theme-guide dialog layout: an OK text button, a header text, a
 * content text and an icon, with no binding variables. Its static inflate and bind overloads pass
 * R.layout.dialog_theme_guide to the data-binding library, which returns the
 * DialogThemeGuideBindingImpl built by the app's mapper. The shorter overloads add the default
 * binding component.
 */
package com.vellaria.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.privacy.guard.R;

public abstract class DialogThemeGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView packageIcon;

  /**
   * Each view is stored as given, and the subclass passes 0 for the local field count.
   */
  protected DialogThemeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView contentText, TextView headerText, ImageView packageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.contentText = contentText;
    this.headerText = headerText;
    this.packageIcon = packageIcon;
  }

  @NonNull
  public static DialogThemeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogThemeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true. Otherwise root, if given, may still
    // supply layout parameters to the inflated view.
    return ViewDataBinding.<DialogThemeGuideBinding>inflateInternal(inflater, R.layout.dialog_theme_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogThemeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogThemeGuideBinding>inflateInternal(inflater, R.layout.dialog_theme_guide, null, false, component);
  }

  public static DialogThemeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThemeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws unless the view's tag is "layout/dialog_theme_guide_0".
    return (DialogThemeGuideBinding)bind(component, view, R.layout.dialog_theme_guide);
  }
}
