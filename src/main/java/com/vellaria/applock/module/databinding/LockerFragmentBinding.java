/*
 * Binds five views of the lock screen by id. mapBindings walks the inflated tree into a six-slot
 * array, then the private constructor casts slots 1 to 5 into two texts and three images. The
 * super call passes zero local fields and the layout declares no variables, so the hooks below
 * never schedule or run a binding, and the screen code sets the views itself.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaria.applock.module.R;

/**
 * Views of fragment_password, the in-app lock screen. The child container
 * (frame_content) is looked up by id, not bound.
 */
public class LockerFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids map to slots 1 through 5 in this order, and each slot is the index the private
        // constructor reads for the field of the same name.
        sViewsWithIds.put(R.id.blinking_text, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.lock_icon, 3);
        sViewsWithIds.put(R.id.tinted_icon, 4);
        sViewsWithIds.put(R.id.more_button, 5);
    }

    @NonNull
    public final TextView blinkingText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final ImageView tintedIcon;
    @NonNull
    public final ImageView moreButton;

    public LockerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the highest mapped slot is 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LockerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.blinkingText = (TextView) bindings[1];
        this.messageText = (TextView) bindings[2];
        this.lockIcon = (ImageView) bindings[3];
        this.tintedIcon = (ImageView) bindings[4];
        this.moreButton = (ImageView) bindings[5];
        // Attaches this binding to the root so that the root view can be mapped back to it.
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
