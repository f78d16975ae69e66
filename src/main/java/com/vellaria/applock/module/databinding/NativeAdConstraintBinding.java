/*
 * Binds an inflated native-ad layout with a ConstraintLayout root to typed view references. The
 * public constructor calls mapBindings to gather thirteen slots. The private constructor passes
 * slots 1 to 12 to NativeAdLayoutBinding, keeps slot 0 as the root and marks the binding dirty. No
 * variables are bound, so executeBindings only clears the flag word that hasPendingBindings
 * checks.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NativeAdConstraintBinding extends NativeAdLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are indices into the mapBindings array, not view ids; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.bottom_icon, 1);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.left_icon, 2);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.top_icon, 3);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.relative_layout, 4);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.badge_icon, 5);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.subtitle_text, 6);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.ad_container, 7);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.loading_indicator, 8);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.native_ad_view, 9);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.content_layout, 10);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.right_icon, 11);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.title_text, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NativeAdConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids mapped above; a smaller size would put the
        // higher slots out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NativeAdConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order, for example subtitle text from
        // slot 6 first and left icon from slot 2 second. The casts throw at run time if a view in
        // the layout changes type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.vellaria.ad.view.NativeView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root after mapping; setRootTag then records this binding on
        // the root view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a bind pass is still owed; the lock is the same one that
            // invalidateAll and executeBindings take when they write the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock, but the rebind request is made outside it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
