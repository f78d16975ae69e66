/*
 * Builds the concrete binding for the app bar layout. The static table maps four view ids to slots
 * 1 to 4. mapBindings fills an array from the root view, with slot 0 holding the root. The private
 * constructor then hands those slots to the parent's fields. The layout binds no variables, so the
 * dirty flag only records whether a rebind is outstanding: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;

public class AppBarTabsBindingImpl extends AppBarTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.app_bar, 1);
        sViewsWithIds.put(AppResources.ViewIds.toolbar, 2);
        sViewsWithIds.put(AppResources.ViewIds.tabs, 3);
        sViewsWithIds.put(AppResources.ViewIds.pager, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public AppBarTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 5 covers the root in slot 0 plus the four mapped slots. It must be at least the
        // highest slot number plus one, or slot 4 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, tabs is
        // slot 3 but comes before toolbar in slot 2, so swapping them would fail the casts. A
        // local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the root carries for mapping. setRootTag then attaches this
        // binding to the root so that a later bind of the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with the flag set means the first pending-bindings pass calls executeBindings
        // once and then reports nothing pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so the id and value are ignored and true is returned
            // without storing anything.
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
