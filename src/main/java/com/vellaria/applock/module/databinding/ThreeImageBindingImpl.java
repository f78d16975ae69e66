/*
 * Builds ThreeImageBinding from an eight-slot view array and keeps a single dirty flag.
 * mapBindings places the seven listed views at slots 1 to 7 from the table and the root
 * RelativeLayout at slot 0. The constructor passes the slots in superclass field order, tags the
 * root and calls invalidateAll. Nothing is bound, so executeBindings only clears the flag, and
 * hasPendingBindings reports whether that clear is still due.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;

public class ThreeImageBindingImpl extends ThreeImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds.put(AppResources.ViewIds.three_image_container, 1);
    sViewsWithIds.put(AppResources.ViewIds.three_image_third_image, 2);
    sViewsWithIds.put(AppResources.ViewIds.three_image_divider, 3);
    sViewsWithIds.put(AppResources.ViewIds.three_image_first_text, 4);
    sViewsWithIds.put(AppResources.ViewIds.three_image_first_image, 5);
    sViewsWithIds.put(AppResources.ViewIds.three_image_second_text, 6);
    sViewsWithIds.put(AppResources.ViewIds.three_image_second_image, 7);
  }


  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final RelativeLayout mboundView0;

  public ThreeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 covers slot 0 for the root plus indices 1 to 7 from the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ThreeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, three_image_first_image is at 5, so bindings[5] becomes firstImage. The divider
    // at slot 3 is passed as a plain View.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared after it is stored, before setRootTag links this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 marks a full rebind, and it is the only bit this binding sets.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting under the lock pairs with invalidateAll, so a flag set concurrently is either
    // cleared here or seen as pending afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
