/*
 * Typed holder for the views of the fragment_notepad_detail layout, with static entry points that
 * inflate that layout or bind an existing view to it. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_notepad_detail.
 * For that layout, DataBinderMapperImpl builds a FragmentNotepadDetailBindingImpl, which locates
 * the views and passes them to the protected constructor.
 */
package com.vellaria.notepad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNotepadDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the subclass's slot array;
   * none is reassigned later.
   */
  @NonNull
  public final ImageView btnColor;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final EditText editNotepadContent;

  @NonNull
  public final View focusHolder;

  @NonNull
  public final LinearLayout lyEditor;

  @NonNull
  public final RecyclerView recyclerViewBgSelector;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final FrameLayout viewBgSelector;

  /**
   * _localFieldCount goes straight to the base class; FragmentNotepadDetailBindingImpl passes 0.
   */
  protected FragmentNotepadDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnColor, ImageView btnMore, EditText editNotepadContent,
      View focusHolder, LinearLayout lyEditor, RecyclerView recyclerViewBgSelector,
      Toolbar toolbar, TextView txtNumber, TextView txtTime, FrameLayout viewBgSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColor = btnColor;
    this.btnMore = btnMore;
    this.editNotepadContent = editNotepadContent;
    this.focusHolder = focusHolder;
    this.lyEditor = lyEditor;
    this.recyclerViewBgSelector = recyclerViewBgSelector;
    this.toolbar = toolbar;
    this.txtNumber = txtNumber;
    this.txtTime = txtTime;
    this.viewBgSelector = viewBgSelector;
  }

  /**
   * Inflates with no parent and the default component, so the root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static FragmentNotepadDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentNotepadDetailBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the mapper throws unless its root is tagged
   * layout/fragment_notepad_detail_0.
   */
  public static FragmentNotepadDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   *
   * @param inflater The LayoutInflater used to inflate all the views for FragmentNotepadDetail
   * @param root The root view for the returned FragmentNotepadDetailBinding
   * @param attachToRoot Whether or not the root view will be the parent of all the views initially
   * @param component the binding component (or {@code null})
   */
  @Deprecated
  @NonNull
  public static FragmentNotepadDetailBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds a FragmentNotepadDetailBindingImpl for
    // this layout.
    return (FragmentNotepadDetailBinding) ViewDataBinding.inflateInternal(inflater, com.vellaria.notepad.R.layout.fragment_notepad_detail, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   *
   * @param inflater The LayoutInflater used to inflate all the views for FragmentNotepadDetail
   * @param component the binding component (or {@code null})
   */
  @Deprecated
  @NonNull
  public static FragmentNotepadDetailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentNotepadDetailBinding) ViewDataBinding.inflateInternal(inflater, com.vellaria.notepad.R.layout.fragment_notepad_detail, null, false, component);
  }

  /**
   * Follows the same binding path as bindView, but with a component chosen by the caller, which
   * may be null.
   */
  @Deprecated
  public static FragmentNotepadDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotepadDetailBinding) ViewDataBinding.bind(component, view, com.vellaria.notepad.R.layout.fragment_notepad_detail);
  }
}
