/*
 * Concrete binding for the row layout. A static table gives each of the nine ids a slot from 1 to
 * 9. mapBindings collects the views into a ten-slot array with the root at 0, and the constructor
 * hands them to the parent in its parameter order. With no variables to bind, the dirty flag only
 * records a pending rebind. It is set by the constructor through invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;

public class ImageTextRowBindingImpl extends ImageTextRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.arrow_icon, 1);
        sViewsWithIds.put(AppResources.ViewIds.title, 2);
        sViewsWithIds.put(AppResources.ViewIds.right_container, 3);
        sViewsWithIds.put(AppResources.ViewIds.value_text, 4);
        sViewsWithIds.put(AppResources.ViewIds.right_icon, 5);
        sViewsWithIds.put(AppResources.ViewIds.left_container, 6);
        sViewsWithIds.put(AppResources.ViewIds.badge_text, 7);
        sViewsWithIds.put(AppResources.ViewIds.left_icon, 8);
        sViewsWithIds.put(AppResources.ViewIds.subtitle, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ImageTextRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 10 is the root plus nine mapped ids. Adding an id to the table without raising
        // this size would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ImageTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by the table, not by position. leftIcon is the first argument but
        // comes from slot 8, and arrowIcon comes from slot 1. Reordering these lines without
        // updating the table would bind the wrong views or throw a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout is kept only here to clear its mapping tag. The binding is then
        // stored on the root by setRootTag, so a later bind of the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used because there is nothing else to track. Any nonzero
                // value counts as pending.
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
            // Returns true for any variable id, although nothing is stored.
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
