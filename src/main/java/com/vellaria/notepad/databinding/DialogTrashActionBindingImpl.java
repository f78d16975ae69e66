/*
 * Binding for the dialog_trash_action layout; it holds the four views that have ids and evaluates
 * no variables. The constructor maps the views into five slots with the root in slot 0, passes the
 * other four to the superclass, marks the root and calls invalidateAll so that a rebind is
 * scheduled.
 */
package com.vellaria.notepad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogTrashActionBindingImpl extends DialogTrashActionBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers fix the casts below; for example, txt_title in slot 1 becomes
        // txtTitle and btn_delete in slot 4 becomes btnDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellaria.notepad.R.id.txt_title, 1);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_close, 2);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_restore, 3);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogTrashActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTrashActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root of this layout is a LinearLayout; the cast throws ClassCastException if the
        // layout's root type changes.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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

    /**
     * Reports every variable as set and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
