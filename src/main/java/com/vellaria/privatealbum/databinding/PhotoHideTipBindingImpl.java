/*
 * Locates the root RelativeLayout and eight identified views of the photoHideTip layout and passes
 * the eight to PhotoHideTipBinding. It keeps the root in a private field. One dirty-flag word,
 * guarded by this object's monitor, tells the base class whether a rebind is pending. No variables
 * are stored and no fields are observed, so executeBindings only clears the flags. The constructor
 * ends by invalidating all, leaving one pending rebind.
 */
package com.vellaria.privatealbum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PhotoHideTipBindingImpl extends PhotoHideTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot of the array filled by mapBindings. Slots run from 1 to 8
        // because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.lyUninstallTip, 1);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.imgWarning, 2);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.imgUninstallTipClose, 3);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.recyclerView, 4);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.tvPhotoHideExampleOne, 5);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.imgDefaultPhoto, 6);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.tvPhotoHideExampleTwo, 7);
        sViewsWithIds.put(com.vellaria.privatealbum.AppResources.IdRes.progress, 8);
    }
    /**
     * The root of the layout, kept from slot 0; it is not exposed through the abstract class.
     */
    @NonNull
    private final android.widget.RelativeLayout rootRelative;

    /**
     * Every bit set at first, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    public PhotoHideTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight identified views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PhotoHideTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the superclass parameter order. For example, the view with id
        // imgDefaultPhoto is put in slot 6 and is passed first, while lyUninstallTip, in slot 1,
        // goes fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootRelative = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping no longer needs it.
        this.rootRelative.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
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
     * Accepts any id and value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }


    /**
     * Always false, so no observed change ever triggers a rebind.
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
