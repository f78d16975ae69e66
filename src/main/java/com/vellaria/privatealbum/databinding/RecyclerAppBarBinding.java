/*
 * Concrete binding for a LinearLayout-rooted hierarchy holding an app bar, a toolbar, a
 * RecyclerView and two TextViews, which it hands to SelectHideBinding. It has no variables or
 * observed fields, so its only state is a dirty flag set at construction and cleared by
 * executeBindings.
 */
package com.vellaria.privatealbum.databinding;

import android.view.View;

public class RecyclerAppBarBinding extends SelectHideBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow this table; slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.toolbar, 2);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.recyclerView, 3);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.btnSelectAll, 4);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.btnHide, 5);
    }
    // every binding starts out dirty
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecyclerAppBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerAppBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SelectHideBinding's constructor, which is why slot 5 is passed before
        // slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind at once, so hasPendingBindings is true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no views are updated.
            mDirtyFlags = 0;
        }
    }
}
