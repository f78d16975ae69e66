/*
 * Locates the root FrameLayout and eight identified views of the viewPagerActionBar layout and
 * passes the eight to ViewPagerActionBarBinding. The root is kept in a private field. A single
 * dirty-flag word, guarded by this object's monitor, records whether a rebind is pending. No
 * variables or observed fields exist here, so executeBindings only clears the flags. The
 * constructor ends by invalidating all, which leaves one rebind pending.
 */
package com.vellaria.privatealbum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPagerActionBarBindingImpl extends ViewPagerActionBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root, so
        // the eight ids use slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.viewPager, 1);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.appBarLayout, 2);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.toolbar, 3);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.lyPannel, 4);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.btnDelete, 5);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.btnUnlock, 6);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.btnShare, 7);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.btnInfo, 8);
    }
    /**
     * The FrameLayout root from slot 0, held here because the abstract class declares no field for
     * it.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * All bits set at first, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    public ViewPagerActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight identified views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPagerActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the superclass parameter order. For example, viewPager is in slot 1
        // but is the last argument, and btnInfo, in slot 8, is third.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is finished.
        this.rootFrame.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the flags to 1 and hands off to requestRebind().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() write under.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Stores nothing and returns true whatever id or value is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }


    /**
     * Returns false for every change, so no field change here leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags, so hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
