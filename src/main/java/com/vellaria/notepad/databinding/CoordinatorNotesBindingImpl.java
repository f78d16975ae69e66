/*
 * Builds the binding for fragment_notepad_list. mapBindings gathers five views by id into a
 * six-slot array, and the private constructor casts them and passes them to
 * FragmentNotepadListBinding. It then sets one dirty bit and requests a rebind. The layout has no
 * variables, so executeBindings only zeroes mDirtyFlags, and hasPendingBindings turns false once
 * that rebind has run.
 */
package com.vellaria.notepad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_notepad_list. It has no variables, so binding only clears the pending flag.
 */
public class CoordinatorNotesBindingImpl extends FragmentNotepadListBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellaria.notepad.R.id.toolbar, 1);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_recycle_bin, 2);
        sViewsWithIds.put(com.vellaria.notepad.R.id.recycler_view, 3);
        sViewsWithIds.put(com.vellaria.notepad.R.id.lin_no_note, 4);
        sViewsWithIds.put(com.vellaria.notepad.R.id.float_edit, 5);
    }

    public CoordinatorNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the mapped slots run from 1 to 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CoordinatorNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: bindings[2] for
        // btn_recycle_bin, bindings[5] for float_edit as a FloatingActionButton, then slots 4, 3
        // and 1 for lin_no_note, recycler_view and toolbar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value makes hasPendingBindings return
                // true.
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
        // Any id is accepted with true, though nothing is kept.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
