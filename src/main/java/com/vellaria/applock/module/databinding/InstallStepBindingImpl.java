/*
 * Builds the install_step binding from a mapped view array and turns two taps into calls on the
 * stored callback. The constructor maps nine view slots and creates two ViewClickListener objects
 * tagged 1 and 2. It then calls invalidateAll, which sets flag 0x2 so the next executeBindings
 * attaches those listeners to the image in slot 1 and to firstText. A click comes back through
 * onViewClick with its tag and reads mViewModel at that moment. So setViewModel only needs to flag
 * 0x1 and notify, and a new callback takes effect without reattaching listeners. Dirty flags are
 * read and cleared under the instance lock.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.BR;
import com.vellaria.applock.module.ui.install.AppInstallTipFragment;
import com.vellaria.applock.module.generated.callback.ViewClickListener;

public class InstallStepBindingImpl extends InstallStepBinding implements com.vellaria.applock.module.generated.callback.ViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // view id -> index in the mapped bindings array
  static {
    // Slots 0 to 2 have no entry here. The constructor reads them as the root frame, the clickable
    // image and firstText.
    sViewsWithIds.put(AppResources.ViewIds.install_first_image, 3);
    sViewsWithIds.put(AppResources.ViewIds.install_third_text, 4);
    sViewsWithIds.put(AppResources.ViewIds.install_second_text, 5);
    sViewsWithIds.put(AppResources.ViewIds.install_content_layout, 6);
    sViewsWithIds.put(AppResources.ViewIds.install_button_layout, 7);
    sViewsWithIds.put(AppResources.ViewIds.install_second_image, 8);
  }


  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * bind runs.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public InstallStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indices 0 to 8, the highest mapped index being 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private InstallStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Tags on the views held from slots 0, 1 and 2 are cleared once stored. Then setRootTag ties
    // this binding to the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.firstText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ViewClickListener(this, 2);
    mCallback1 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so it drops a pending 0x1. That is harmless because
      // executeBindings acts only on 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a lone 0x1 from setViewModel, even though
      // executeBindings does no work for it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted, and the cast throws ClassCastException if another type is
    // passed for it. Any other id returns false and stores nothing.
    if (BR.viewModel == variableId) {
      setViewModel((AppInstallTipFragment.InstallTipCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AppInstallTipFragment.InstallTipCallback ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the change under the lock, then notifies observers of BR.viewModel and schedules a
      // rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared together, so a flag set by another thread after this
      // point triggers a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // click listeners are attached once, on the full invalidation
    if ((dirtyFlags & 0x2L) != 0) {

      // Runs only on the full invalidation, so each view gets its listener once per invalidateAll,
      // not on every setViewModel.
      this.mboundView1.setOnClickListener(mCallback1);
      this.firstText.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void onViewClick(int sourceId, android.view.View callbackArg_0) {

    // localize variables for thread safety
    // viewModel
    AppInstallTipFragment.InstallTipCallback viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A tap on firstText arrives with sourceId 2 and calls onLockRequested, and a tap on the image
    // arrives with 1 and calls onDismissRequested. Any other id does nothing, and both cases skip
    // the call when no callback has been set.
    switch(sourceId) {
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onLockRequested();
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onDismissRequested();
        }
        break;
      }
    }
  }
}
