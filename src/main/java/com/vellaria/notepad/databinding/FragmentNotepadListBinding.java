package com.vellaria.notepad.databinding;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding base for fragment_notepad_list. Exposes the toolbar, the list, the empty-state view, the
 * recycle bin button and the floating edit button.
 */
public abstract class FragmentNotepadListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRecycleBin;

  @NonNull
  public final FloatingActionButton floatEdit;

  @NonNull
  public final LinearLayout linNoNote;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Five view arguments in the declared field order. A subclass must pass its slots in this same
   * order.
   */
  protected FragmentNotepadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRecycleBin, FloatingActionButton floatEdit, LinearLayout linNoNote,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecycleBin = btnRecycleBin;
    this.floatEdit = floatEdit;
    this.linNoNote = linNoNote;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component, with no parent and no attach.
   */
  @NonNull
  public static FragmentNotepadListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params. attachToRoot also adds the inflated tree to root.
   */
  @NonNull
  public static FragmentNotepadListBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view's tag must be the one the mapper expects for fragment_notepad_list, or binding
   * throws.
   */
  public static FragmentNotepadListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   *
   * @param inflater The LayoutInflater used to inflate all the views for FragmentNotepadList
   * @param root The root view for the returned FragmentNotepadListBinding
   * @param attachToRoot Whether or not the root view will be the parent of all the views initially
   * @param component the binding component (or {@code null})
   */
  @Deprecated
  @NonNull
  public static FragmentNotepadListBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path uses this layout id. The cast depends on the mapper returning a subclass
    // of this type for it.
    return (FragmentNotepadListBinding) ViewDataBinding.inflateInternal(inflater, com.vellaria.notepad.R.layout.fragment_notepad_list, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   *
   * @param inflater The LayoutInflater used to inflate all the views for FragmentNotepadList
   * @param component the binding component (or {@code null})
   */
  @Deprecated
  @NonNull
  public static FragmentNotepadListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentNotepadListBinding) ViewDataBinding.inflateInternal(inflater, com.vellaria.notepad.R.layout.fragment_notepad_list, null, false, component);
  }

  @Deprecated
  public static FragmentNotepadListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the mapper returned a FragmentNotepadListBinding for this layout.
    return (FragmentNotepadListBinding) ViewDataBinding.bind(component, view, com.vellaria.notepad.R.layout.fragment_notepad_list);
  }
}
