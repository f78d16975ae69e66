/*
 * Concrete fragment_vault binding whose top view is a CoordinatorLayout. The public constructor
 * maps the layout into an eleven-slot array, and the private one hands ten views to
 * MainTabsBinding and keeps slot 0 as the root. The layout has no variables or observed fields, so
 * the dirty flag is the only state: construction sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.vellaria.privatealbum.databinding;

import android.view.View;

public class MainTabsCoordinatorBinding extends MainTabsBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots; slot 0 is not listed because the root
        // fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.toolbar, 2);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.tabs, 3);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.lyPromoteBanner, 4);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.adAppIcon, 5);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.tvCal, 6);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.tvCalDesc, 7);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.ivAdArrow, 8);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.viewPager, 9);
        sViewsWithIds.put(com.vellaria.privatealbum.R.id.btnFab, 10);
    }
    // every binding starts out dirty
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public MainTabsCoordinatorBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the slot count: the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainTabsCoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainTabsBinding's parameter order, not slot order, so adAppIcon is slot
        // 5 but comes first and appBarLayout, slot 1, comes second. A local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (com.vellaria.ad.view.AnimatedImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.vellaria.ad.view.AnimatedImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only flag this layout uses.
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
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, clearing the flag is all the work; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
