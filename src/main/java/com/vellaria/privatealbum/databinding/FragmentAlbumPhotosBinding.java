/*
 * Abstract binding for fragment_album_photos, exposing the toolbar, the LinearLayout lyToolbar,
 * the photo RecyclerView and four ImageView buttons for delete, edit, open lock and select all.
 * The protected constructor sets each final field once. The inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_album_photos.
 */
package com.vellaria.privatealbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.privatealbum.R;

public abstract class FragmentAlbumPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnOpenLock;

  @NonNull
  public final ImageView btnSelectAll;

  @NonNull
  public final LinearLayout lyToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Four parameters share the ImageView type, so the subclass must keep this order or the buttons
   * end up swapped with no cast error.
   */
  protected FragmentAlbumPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView btnDelete, ImageView btnEdit, ImageView btnOpenLock,
                                       ImageView btnSelectAll, LinearLayout lyToolbar,
                                       RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnOpenLock = btnOpenLock;
    this.btnSelectAll = btnSelectAll;
    this.lyToolbar = lyToolbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAlbumPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null parent with attachToRoot false, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_photos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_photos, null, false, component);
  }

  public static FragmentAlbumPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag against layout/fragment_album_photos_0 and throws on a
    // mismatch. The cast then assumes the returned binding is this type.
    return (FragmentAlbumPhotosBinding)ViewDataBinding.bind(component, view, R.layout.fragment_album_photos);
  }
}
