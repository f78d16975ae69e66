/*
 * Binds the background image and the PIN pad of the PIN lock screen. mapBindings fills a
 * three-slot array by view id, and the private constructor casts slots 1 and 2 to ImageView and
 * AppLockNumberTotalView. There are no variables or observable fields, so every binding hook
 * returns without doing any work.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaria.applock.module.R;
import com.vellaria.applock.module.ui.locker.locknumber.AppLockNumberTotalView;

/**
 * Views of fragment_locker_pin: the background image and the PIN pad.
 */
public class LockPinBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_image, 1);
        // The PIN pad's slot must stay 2 to match the index cast below.
        sViewsWithIds.put(R.id.number_view, 2);
    }

    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final AppLockNumberTotalView numberView;

    public LockPinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover mapped slots 1 and 2; this class leaves slot 0 unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LockPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bgImage = (ImageView) bindings[1];
        // The view under number_view must be an AppLockNumberTotalView or a subclass of it;
        // anything else throws ClassCastException.
        this.numberView = (AppLockNumberTotalView) bindings[2];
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
