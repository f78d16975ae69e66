/*
 * Gives typed, final access to thirty views of the multi_frame_layout layout: six FrameLayouts,
 * seven TextViews, thirteen ImageViews, three LinearLayouts and one RelativeLayout. It holds no
 * variables or callbacks, so code using it reads and changes these views directly. The inflate
 * overloads without a component argument supply DataBindingUtil's default component. They delegate
 * to the overloads that call ViewDataBinding.inflateInternal with the layout id. bind wraps an
 * existing view the same way.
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

import com.vellaria.applock.module.AppResources;

public abstract class MultiFrameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameMiddle;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameExtra;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final ImageView firstActionIcon;

  @NonNull
  public final ImageView secondActionIcon;

  @NonNull
  public final ImageView thirdActionIcon;

  @NonNull
  public final ImageView fourthActionIcon;

  @NonNull
  public final ImageView fifthActionIcon;

  @NonNull
  public final ImageView sixthActionIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView bottomIconOne;

  @NonNull
  public final ImageView bottomIconTwo;

  @NonNull
  public final ImageView bottomIconThree;

  @NonNull
  public final ImageView bottomIconFour;

  @NonNull
  public final ImageView bottomIconFive;

  @NonNull
  public final ImageView bottomIconSix;

  @NonNull
  public final TextView footerText;

  /**
   * The parameter order must match the subclass's argument list exactly, because many parameters
   * share a type. Swapping two ImageView arguments still compiles but binds the wrong views. For
   * example, firstActionIcon is the thirteenth view parameter, and the subclass fills it from slot
   * 30.
   */
  protected MultiFrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, FrameLayout frameTop, FrameLayout frameMiddle,
      FrameLayout frameBottom, FrameLayout frameExtra, TextView titleText, TextView subtitleText,
      TextView summaryText, TextView detailText, ImageView firstIcon,
      RelativeLayout headerLayout, FrameLayout actionFrame, ImageView firstActionIcon,
      ImageView secondActionIcon, ImageView thirdActionIcon, ImageView fourthActionIcon,
      ImageView fifthActionIcon, ImageView sixthActionIcon, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView leftText, TextView rightText, LinearLayout bottomLayout,
      ImageView bottomIconOne, ImageView bottomIconTwo, ImageView bottomIconThree,
      ImageView bottomIconFour, ImageView bottomIconFive, ImageView bottomIconSix,
      TextView footerText) {
    // _localFieldCount is handed to ViewDataBinding unchanged, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name, so a caller reads exactly the view the
    // subclass passed in that position.
    this.frameContainer = frameContainer;
    this.frameTop = frameTop;
    this.frameMiddle = frameMiddle;
    this.frameBottom = frameBottom;
    this.frameExtra = frameExtra;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.firstIcon = firstIcon;
    this.headerLayout = headerLayout;
    this.actionFrame = actionFrame;
    this.firstActionIcon = firstActionIcon;
    this.secondActionIcon = secondActionIcon;
    this.thirdActionIcon = thirdActionIcon;
    this.fourthActionIcon = fourthActionIcon;
    this.fifthActionIcon = fifthActionIcon;
    this.sixthActionIcon = sixthActionIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.bottomLayout = bottomLayout;
    this.bottomIconOne = bottomIconOne;
    this.bottomIconTwo = bottomIconTwo;
    this.bottomIconThree = bottomIconThree;
    this.bottomIconFour = bottomIconFour;
    this.bottomIconFive = bottomIconFive;
    this.bottomIconSix = bottomIconSix;
    this.footerText = footerText;
  }

  @NonNull
  public static MultiFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form goes through the component-taking overload, so both share the same
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the inflater applies the parent's layout params
    // without adding the view to it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.multi_frame_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultiFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and its root layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.multi_frame_layout, null, false, component);
  }

  public static MultiFrameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiFrameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the multi_frame_layout id and the result is cast to this
    // type.
    return (MultiFrameLayoutBinding)bind(component, view, AppResources.LayoutIds.multi_frame_layout);
  }
}
