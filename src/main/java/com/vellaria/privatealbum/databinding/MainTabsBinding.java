/*
 * Gives callers typed access to the ten views of the fragment_vault layout through one binding
 * object, made either by inflating that layout or by binding a hierarchy already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_vault, and
 * bind reaches the library's bind with the same id, so the data binding library decides which
 * concrete subclass it builds. The overloads without a component argument only add
 * DataBindingUtil's default component before delegating.
 */
package com.vellaria.privatealbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.vellaria.ad.view.AnimatedImageView;
import com.vellaria.privatealbum.R;

/**
 * Holds the views of the fragment_vault layout as final fields. A subclass supplies them from the
 * inflated hierarchy and does the binding work.
 */
public abstract class MainTabsBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedImageView adAppIcon;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton btnFab;

  @NonNull
  public final AnimatedImageView ivAdArrow;

  @NonNull
  public final RelativeLayout lyPromoteBanner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvCalDesc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view is assigned once here because the fields are final. The subclass casts the views out
   * of its mapped array, and the base class keeps the component, the root and the number of
   * observed local fields.
   */
  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedImageView adAppIcon, AppBarLayout appBarLayout, FloatingActionButton btnFab,
      AnimatedImageView ivAdArrow, RelativeLayout lyPromoteBanner, TabLayout tabs,
      Toolbar toolbar, TextView tvCal, TextView tvCalDesc, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.appBarLayout = appBarLayout;
    this.btnFab = btnFab;
    this.ivAdArrow = ivAdArrow;
    this.lyPromoteBanner = lyPromoteBanner;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvCal = tvCal;
    this.tvCalDesc = tvCalDesc;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, since the component overload passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters for the inflated top view, and
    // attachToRoot true also adds the hierarchy to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; no new views are created.
   */
  public static MainTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy instead of inflating one. The cast holds only when the view came
    // from fragment_vault.
    return (MainTabsBinding)bind(component, view, R.layout.fragment_vault);
  }
}
