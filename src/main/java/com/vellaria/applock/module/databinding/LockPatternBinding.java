/*
 * Exposes the toggle image and Lock9View of the lock_pattern layout as typed fields and provides
 * the factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the lock_pattern layout id. The overloads without a
 * component supply DataBindingUtil's default component. bind attaches to a view that already
 * exists. There is no variable or callback, so callers only read the two view fields.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.ui.locker.Lock9View;

public abstract class LockPatternBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toggleImage;

  @NonNull
  public final Lock9View lockView;

  /**
   * Both views arrive already looked up and are stored in final fields, so they stay fixed for the
   * life of the binding.
   */
  protected LockPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toggleImage, Lock9View lockView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleImage = toggleImage;
    this.lockView = lockView;
  }

  @NonNull
  public static LockPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.lock_pattern, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.lock_pattern, null, false, component);
  }

  public static LockPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockPatternBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the lock_pattern layout id and cast to this type.
    return (LockPatternBinding)bind(component, view, AppResources.LayoutIds.lock_pattern);
  }
}
