/*
 * Exposes the eleven views of the fragment_video_browser layout as typed fields on one binding
 * object: the app bar and toolbar, a FrameLayout with a VideoView, a LinearLayout, and image views
 * named for the cover, play, delete, unlock, share and info. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and bind reaches the library's bind with
 * it. A subclass such as VideoControlsBinding supplies the views through the protected
 * constructor.
 */
package com.vellaria.privatealbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.vellaria.privatealbum.R;

/**
 * Holds the views of the fragment_video_browser layout as final fields. A subclass fills them
 * from its mapped hierarchy and carries out the binding.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnUnlock;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final LinearLayout lyPannel;

  @NonNull
  public final FrameLayout lyPlayer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoView;

  /**
   * Assigns each final field once. Callers pass views in this parameter order, so reordering the
   * parameters would silently swap same-typed views such as the six ImageViews.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView btnDelete, ImageView btnInfo, ImageView btnPlay,
      ImageView btnShare, ImageView btnUnlock, ImageView imgVideoCover, LinearLayout lyPannel,
      FrameLayout lyPlayer, Toolbar toolbar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.btnUnlock = btnUnlock;
    this.imgVideoCover = imgVideoCover;
    this.lyPannel = lyPannel;
    this.lyPlayer = lyPlayer;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null it provides layout parameters for the top view, and attachToRoot also
    // adds the inflated hierarchy to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_browser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_browser, null, false, component);
  }

  public static VideoPlayerBinding bind(@NonNull View view) {
    // Wraps a view that already exists with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy instead of inflating a new one. The cast succeeds only for a
    // view inflated from fragment_video_browser.
    return (VideoPlayerBinding)bind(component, view, R.layout.fragment_video_browser);
  }
}
