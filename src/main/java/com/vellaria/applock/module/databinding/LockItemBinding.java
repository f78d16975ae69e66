/*
 * Binds a layout with a RelativeLayout root and four child views to the FragmentFrameBinding base,
 * with no variables and nothing to update. The constructor fills five slots, hands the four
 * children to the base and calls invalidateAll. executeBindings then only clears the dirty flag,
 * so after the first pass hasPendingBindings reports false until invalidateAll is called again.
 */
package com.vellaria.applock.module.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;

public class LockItemBinding extends FragmentFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and the four ids take slots 1 to 4, so mapBindings is asked for 5
        // slots.
        sViewsWithIds.put(AppResources.ViewIds.frame_content, 1);
        sViewsWithIds.put(AppResources.ViewIds.text_title, 2);
        sViewsWithIds.put(AppResources.ViewIds.image_start, 3);
        sViewsWithIds.put(AppResources.ViewIds.image_end, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LockItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments in order: image_start (slot 3), image_end (4), frame_content (1),
        // text_title (2).
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value; no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the only work to mark is the full pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated; clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }
}
