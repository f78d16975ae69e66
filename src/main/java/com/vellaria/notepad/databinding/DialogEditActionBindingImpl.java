/*
 * Binding for the dialog_edit_action layout: it locates the seven views that have ids once and
 * exposes them through the superclass fields, with no variables or expressions to evaluate. The
 * constructor collects the views into a slot array, hands them to the superclass by slot, marks
 * the root, then invalidates so that the base class schedules executeBindings.
 */
package com.vellaria.notepad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogEditActionBindingImpl extends DialogEditActionBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
     * mapBindings is asked for 8 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellaria.notepad.R.id.rel_title, 1);
        sViewsWithIds.put(com.vellaria.notepad.R.id.txt_title, 2);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_close, 3);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_delete_text, 4);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_copy_text, 5);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_share_text, 6);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_send_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogEditActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in superclass parameter order rather than slot order; for example, btnClose
     * is slot 3 and btnCopyText is slot 5.
     */
    private DialogEditActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout tag is no longer needed once the binding exists, so it is cleared before
        // setRootTag marks the root for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, a rebind only clears mDirtyFlags, which invalidateAll set to 1 and
     * hasPendingBindings reads.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
