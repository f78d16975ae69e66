/*
 * Binds one view of the permission tip layout. The public constructor has mapBindings walk the
 * inflated tree and put each view whose id is in sViewsWithIds into its slot, and the private
 * constructor casts slot 1 to the close button. With no variables and no observable fields, every
 * binding hook reports nothing to do.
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
 * Views of activity_open_permission_tip: the button that closes the tip.
 */
public class ActivityPermissionOpenTipBinding extends ViewDataBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; every slot must be below
     * the array size passed to it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirm_button, 1);
    }

    @NonNull
    public final TextView confirmButton;

    public ActivityPermissionOpenTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 1; this class never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityPermissionOpenTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the layout has no confirm_button this stays null, and a view of another class makes
        // the cast throw ClassCastException.
        this.confirmButton = (TextView) bindings[1];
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
