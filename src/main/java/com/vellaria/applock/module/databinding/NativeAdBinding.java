/*
 * Gives callers direct references to the sixteen views of the native_ad layout. These are the
 * header, body and action containers, the media frame, the avatar and four icons, the animated
 * image, the NativeView, and the headline, body, call-to-action, price and advertiser texts. The
 * static methods either inflate the layout from AppResources.LayoutIds.native_ad or wrap a view
 * that already exists. All of them go through ViewDataBinding, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and
 * must pass them in exactly the order the constructor declares.
 */
package com.vellaria.applock.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.AnimatedImageView;
import com.vellaria.ad.view.NativeView;
import com.vellaria.applock.module.AppResources;

public abstract class NativeAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AnimatedImageView animatedImage;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final RelativeLayout actionContainer;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final NativeView nativeAdView;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView advertiser;

  protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, AnimatedImageView animatedImage, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, FrameLayout mediaContainer,
      RelativeLayout actionContainer, LinearLayout bodyContainer, NativeView nativeAdView,
      RelativeLayout headerContainer, TextView headline, TextView body, TextView callToAction,
      TextView price, TextView advertiser) {
    // The order of these assignments does not matter. The order of the parameters does, because
    // the subclass fills them by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.animatedImage = animatedImage;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.mediaContainer = mediaContainer;
    this.actionContainer = actionContainer;
    this.bodyContainer = bodyContainer;
    // nativeAdView is only one of the views here. In the concrete binding, the root is
    // headerContainer.
    this.nativeAdView = nativeAdView;
    this.headerContainer = headerContainer;
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
    this.price = price;
    this.advertiser = advertiser;
  }

  @NonNull
  public static NativeAdBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component. The caller adds the root to a container, such
    // as mediaContainer's parent, where needed.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NativeAdBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
    // The parent is needed when the ad view must take layout parameters from where it will be
    // shown. Passing true also adds it there right away.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeAdBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The same layout id is used in every factory method here. Changing it in one place only would
    // make inflate and bind disagree.
    return (NativeAdBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.native_ad, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NativeAdBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach give a root with no layout parameters from a parent. It
    // must be given some before display.
    return (NativeAdBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.native_ad, null, false, bindingComponent);
  }

  public static NativeAdBinding bindView(@NonNull View view) {
    // Uses the default component, like the inflating paths.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from native_ad and casts the result to NativeAdBinding. A view
    // from another layout would not give this type.
    return (NativeAdBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.native_ad);
  }
}
