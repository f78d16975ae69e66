/*
 * Gives typed access to the status text of the overlay permission dialog. The public constructor
 * lets mapBindings collect views by id into a two-slot array, and the private one casts slot 1.
 * Zero local fields and no variables mean that executeBindings does nothing and hasPendingBindings
 * is always false.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaria.applock.module.R;

/**
 * Views of dialog_overlay_permission: the text that confirms the overlay request.
 */
public class FragmentHeaderBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot number must match the index that the private constructor reads below.
        sViewsWithIds.put(R.id.status_text, 1);
    }

    @NonNull
    public final TextView statusText;

    public FragmentHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A missing status_text leaves this null, and a view of another class throws
        // ClassCastException here.
        this.statusText = (TextView) bindings[1];
        setRootTag(root);
    }

    /** The layout declares no variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
