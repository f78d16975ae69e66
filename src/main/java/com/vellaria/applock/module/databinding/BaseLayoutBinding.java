/*
 * Binds the cancel and confirm buttons of the accessibility tip dialog by id. mapBindings fills a
 * three-slot array from the inflated tree, and the private constructor casts slots 1 and 2 into
 * the public fields. With no variables and zero observable fields, setVariable rejects every id
 * and nothing is ever pending.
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
 * Views of dialog_accessibility_tip, the confirm dialog: its cancel and confirm buttons.
 */
public class BaseLayoutBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
    }

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    public BaseLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots because the highest mapped slot is 2; this class leaves slot 0 unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cancelButton = (TextView) bindings[1];
        this.confirmButton = (TextView) bindings[2];
        // Tags the root with this binding so that a later lookup on the root view returns it.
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
        // False tells the caller that no variable with this id belongs to the layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
