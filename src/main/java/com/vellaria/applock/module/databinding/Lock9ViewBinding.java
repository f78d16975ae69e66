/*
 * Binds a layout with a RelativeLayout root, an ImageView and a Lock9View to the fields of
 * LockPatternBinding. The layout has no binding expressions or observed fields, so a rebind only
 * clears a dirty flag. The public constructor finds the three views by index and passes them to
 * the private constructor. That constructor ends with invalidateAll, which sets the flag and
 * schedules a rebind.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.R;

public class Lock9ViewBinding extends LockPatternBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each value is a slot in the bindings array read by the private constructor: slot 1 holds
        // the ImageView and slot 2 the Lock9View. Slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom_guide, 1);
        viewsWithIds.put(R.id.lock_view, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public Lock9ViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must cover the root slot plus the two ids in viewsWithIds, or bindings[2]
        // would be out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private Lock9ViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.vellaria.applock.module.ui.locker.Lock9View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable
) {
        // Any variable id is accepted and its value ignored, because the layout declares nothing
        // to bind.
        return true;
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
