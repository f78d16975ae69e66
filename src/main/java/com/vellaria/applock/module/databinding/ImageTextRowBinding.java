/*
 * Gives callers direct references to the views of the image_text_row layout: the icons and their
 * containers on each side, the title and subtitle texts, the arrow icon, and the badge and value
 * texts. The factory methods come in two kinds. Inflating methods create the layout from its id,
 * with an optional parent. Binding methods wrap a view that already exists. Every path ends in
 * ViewDataBinding with AppResources.LayoutIds.image_text_row. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass finds the nine views and passes them to
 * the protected constructor.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView valueText;

  protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView title, RelativeLayout leftContainer,
      RelativeLayout rightContainer, TextView subtitle, ImageView arrowIcon, TextView badgeText,
      TextView valueText) {
    // The constructor parameter order defines how a subclass must line up its view references. It
    // does not follow the order of the views in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.title = title;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.subtitle = subtitle;
    this.arrowIcon = arrowIcon;
    this.badgeText = badgeText;
    this.valueText = valueText;
  }

  @NonNull
  public static ImageTextRowBinding inflateView(@NonNull LayoutInflater inflater) {
    // Equivalent to inflateViewWithComponent with the default component, so the root is returned
    // detached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextRowBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
    // Passing attachToParent as false still lets parent shape the root's layout parameters. The
    // caller then adds the root itself, which is what list adapters usually need.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextRowBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The result is cast to the abstract type, so callers depend only on these fields and not on
    // the concrete class.
    return (ImageTextRowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_text_row, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ImageTextRowBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ImageTextRowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_text_row, null, false, bindingComponent);
  }

  public static ImageTextRowBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextRowBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Use this when the row view already exists, for example one inflated by other code. No second
    // copy of the layout is created.
    return (ImageTextRowBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.image_text_row);
  }
}
