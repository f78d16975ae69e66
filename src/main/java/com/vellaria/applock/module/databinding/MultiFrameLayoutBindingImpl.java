/*
 * Maps the views of multi_frame_layout into the fields of MultiFrameLayoutBinding and keeps the
 * binding lifecycle minimal. The constructor asks mapBindings for 31 slots and uses the id table
 * to place each listed view at its index. It keeps slot 0 as the root frame and hands slots 1 to
 * 30 to the superclass in field order. There is nothing to bind: invalidateAll sets a flag and
 * requests a rebind, and executeBindings only clears it. The dirty flag is the only mutable state
 * and is touched under the instance lock.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;

public class MultiFrameLayoutBindingImpl extends MultiFrameLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the mapped bindings array
  static {
    // Indices 1 to 30 are each used once. Slot 0 is left for the root, which has no entry.
    sViewsWithIds.put(AppResources.ViewIds.right_layout, 1);
    sViewsWithIds.put(AppResources.ViewIds.right_text, 2);
    sViewsWithIds.put(AppResources.ViewIds.left_text, 3);
    sViewsWithIds.put(AppResources.ViewIds.left_layout, 4);
    sViewsWithIds.put(AppResources.ViewIds.frame_container, 5);
    sViewsWithIds.put(AppResources.ViewIds.bottom_icon_one, 6);
    sViewsWithIds.put(AppResources.ViewIds.second_action_icon, 7);
    sViewsWithIds.put(AppResources.ViewIds.frame_top, 8);
    sViewsWithIds.put(AppResources.ViewIds.bottom_icon_two, 9);
    sViewsWithIds.put(AppResources.ViewIds.third_action_icon, 10);
    sViewsWithIds.put(AppResources.ViewIds.frame_middle, 11);
    sViewsWithIds.put(AppResources.ViewIds.bottom_icon_three, 12);
    sViewsWithIds.put(AppResources.ViewIds.fourth_action_icon, 13);
    sViewsWithIds.put(AppResources.ViewIds.frame_bottom, 14);
    sViewsWithIds.put(AppResources.ViewIds.bottom_icon_four, 15);
    sViewsWithIds.put(AppResources.ViewIds.fifth_action_icon, 16);
    sViewsWithIds.put(AppResources.ViewIds.frame_extra, 17);
    sViewsWithIds.put(AppResources.ViewIds.bottom_icon_five, 18);
    sViewsWithIds.put(AppResources.ViewIds.sixth_action_icon, 19);
    sViewsWithIds.put(AppResources.ViewIds.bottom_icon_six, 20);
    sViewsWithIds.put(AppResources.ViewIds.first_icon, 21);
    sViewsWithIds.put(AppResources.ViewIds.action_frame, 22);
    sViewsWithIds.put(AppResources.ViewIds.footer_text, 23);
    sViewsWithIds.put(AppResources.ViewIds.header_layout, 24);
    sViewsWithIds.put(AppResources.ViewIds.title_text, 25);
    sViewsWithIds.put(AppResources.ViewIds.subtitle_text, 26);
    sViewsWithIds.put(AppResources.ViewIds.bottom_layout, 27);
    sViewsWithIds.put(AppResources.ViewIds.summary_text, 28);
    sViewsWithIds.put(AppResources.ViewIds.detail_text, 29);
    sViewsWithIds.put(AppResources.ViewIds.first_action_icon, 30);
  }


  /**
   * Begins with all bits set, then the constructor's invalidateAll narrows it to 0x1. Any nonzero
   * value means a bind is pending.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final FrameLayout mboundView0;

  public MultiFrameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is one past the largest index in the table, 30, so every mapped view has a slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private MultiFrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, title_text is
    // mapped to 25, so bindings[25] goes to titleText. frame_container at 5 comes first and fills
    // frameContainer.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[23]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared once it is stored. Then setRootTag attaches this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first bind pass, which here only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from invalidateAll until the next executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set and stores nothing, because this binding has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a change
    // to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, so the views keep whatever the layout or callers gave them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
