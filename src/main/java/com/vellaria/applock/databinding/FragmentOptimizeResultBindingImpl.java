/*
 * Builds a FragmentOptimizeResultBinding from an inflated fragment_optimize_result tree.
 * mapBindings fills a 7-slot array, with the root in slot 0 and the six ids from the static table
 * in slots 1 to 6, and the private constructor casts each slot into the matching superclass field.
 * The only state is dirtyFlags: invalidateAll sets it to 1, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.vellaria.applock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.privacy.guard.R;

/**
 * This binding has no variables or observed fields. setVariable and onFieldChange accept or
 * ignore everything.
 */
public class FragmentOptimizeResultBindingImpl extends FragmentOptimizeResultBinding {

    /**
     * Null since the layout includes no sub-layouts with their own bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    /**
     * Id-to-slot map; each slot must match an index read in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout rootLayout;


    // dirty flag
    private long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example tool_bar is slot 1, and bindings[1] becomes toolBar below.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_tool_bar_title, 2);
        sViewsWithIds.put(R.id.topInfo, 3);
        sViewsWithIds.put(R.id.tv_result_title, 4);
        sViewsWithIds.put(R.id.tv_result_desc, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
    }

    public FragmentOptimizeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six ids, whose highest slot is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Nothing is observed, since the superclass receives 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets dirtyFlags to 0 under the same lock that invalidateAll and hasPendingBindings
        // use.
        synchronized (this) {
            // No view is updated; clearing the flag only ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending for hasPendingBindings.
            dirtyFlags = 1L;
        }
        // Schedules a pass that calls executeBindings only while bindings are pending.
        requestRebind();
    }

    /**
     * @return true if bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock, so it sees the latest value written by invalidateAll or
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    private FragmentOptimizeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters; for example adContainer is first but reads
        // bindings[6].
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[6],
                (Toolbar) bindings[1],
                (LinearLayout) bindings[3],
                (TextView)bindings[5],
                (TextView)bindings[4],
                (TextView)bindings[2]

        );
        // Slot 0 is the root view, a LinearLayout here.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root, leaving it free for app code.
        this.rootLayout.setTag(null);

        // Associates this binding with the root so later lookups on that view return it.
        setRootTag(root);
        // Runs after all fields are set, so the first pass sees a complete binding.
        invalidateAll();
    }

}
