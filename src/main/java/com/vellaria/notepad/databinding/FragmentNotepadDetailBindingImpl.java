/*
 * Binding for the fragment_notepad_detail layout; it finds the ten views that have ids, plus the
 * root, and hands them to FragmentNotepadDetailBinding, binding no variables. Construction maps
 * the tree into eleven slots, passes the views by slot, retags the root and invalidates. After
 * that, executeBindings only clears the dirty flag, and hasPendingBindings then reports false.
 */
package com.vellaria.notepad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNotepadDetailBindingImpl extends FragmentNotepadDetailBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indices for each view id; mapBindings fills slot 0 with the root and slots 1 to 10 from
     * this table, hence the count of 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellaria.notepad.R.id.toolbar, 1);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_more, 2);
        sViewsWithIds.put(com.vellaria.notepad.R.id.btn_color, 3);
        sViewsWithIds.put(com.vellaria.notepad.R.id.ly_editor, 4);
        sViewsWithIds.put(com.vellaria.notepad.R.id.focus_holder, 5);
        sViewsWithIds.put(com.vellaria.notepad.R.id.txt_time, 6);
        sViewsWithIds.put(com.vellaria.notepad.R.id.txt_number, 7);
        sViewsWithIds.put(com.vellaria.notepad.R.id.edit_notepad_content, 8);
        sViewsWithIds.put(com.vellaria.notepad.R.id.view_bg_selector, 9);
        sViewsWithIds.put(com.vellaria.notepad.R.id.recycler_view_bg_selector, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentNotepadDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * For example, btn_color maps to slot 3, so bindings[3] becomes btnColor, the first view
     * argument, while the toolbar from slot 1 is the seventh.
     */
    private FragmentNotepadDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            );
        // bindings[0] is the root, here a RelativeLayout; its layout tag is cleared once the
        // binding owns it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule a rebind; the field starts as
     * all ones, but this call from the constructor overwrites that value.
     */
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

    /**
     * Always false, because the superclass was given a local field count of 0.
     */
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
