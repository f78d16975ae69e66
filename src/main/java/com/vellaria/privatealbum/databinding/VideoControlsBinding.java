/*
 * Concrete VideoPlayerBinding for a LinearLayout-rooted hierarchy. It maps the layout into a
 * twelve-slot array, casts eleven views to the types VideoPlayerBinding declares and passes them
 * up, keeping slot 0 as its own root. With no variables or observed fields it keeps only a dirty
 * flag, which construction sets and executeBindings clears.
 */
package com.vellaria.privatealbum.databinding;

import android.view.View;

public class VideoControlsBinding extends VideoPlayerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of this table, not field order in VideoPlayerBinding; the
        // root takes slot 0.
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.toolbar, 2);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.lyPlayer, 3);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.videoView, 4);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.imgVideoCover, 5);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.btnPlay, 6);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.lyPannel, 7);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.btnDelete, 8);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.btnUnlock, 9);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.btnShare, 10);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.btnInfo, 11);
    }
    // every binding starts out dirty
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public VideoControlsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 slots cover the root plus the eleven ids above; a cast below throws
        // ClassCastException if a slot's view has another type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match VideoPlayerBinding's alphabetical parameter list: btnDelete is slot 8
        // yet second, btnInfo is slot 11 yet third, and videoView is slot 4 yet last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.VideoView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the initial -1 with 1 still reads as pending, because
                // hasPendingBindings checks only for nonzero.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
