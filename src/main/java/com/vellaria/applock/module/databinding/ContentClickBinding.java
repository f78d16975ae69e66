/*
 * Connects a content-screen view tree to a PurchaseDialog.PurchaseListener view model by routing
 * two clicks to it. The constructor collects the views into slots, creates two click callbacks
 * tagged 1 and 2, and calls invalidateAll, which marks the listeners for attachment on the next
 * executeBindings. onViewClick reads the current viewModel at click time and calls onClose or
 * onPurchaseConfirmed, and does nothing when no view model is set. mDirtyFlags is guarded by this
 * object's lock and is shared between the setters that mark work and executeBindings, which
 * consumes it.
 */
package com.vellaria.applock.module.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.BR;
import com.vellaria.applock.module.generated.callback.ViewClickListener;
import com.vellaria.applock.module.ui.common.PurchaseDialog;

public class ContentClickBinding extends ContentScreenBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 3 to 7. Slots 0 to 2 (root, right icon, header) are not
        // looked up by id here, so mapBindings is asked for 8 slots in all.
        sViewsWithIds.put(AppResources.ViewIds.bottom_layout, 3);
        sViewsWithIds.put(AppResources.ViewIds.left_icon, 4);
        sViewsWithIds.put(AppResources.ViewIds.left_panel, 5);
        sViewsWithIds.put(AppResources.ViewIds.right_panel, 6);
        sViewsWithIds.put(AppResources.ViewIds.title_text, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. The starting value -1 has every bit
     * set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ContentClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContentClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super arguments are positional: headerLayout takes slot 2, leftIcon 4, rightIcon 1,
        // leftPanel 5, rightPanel 6, bottomLayout 3 and titleText 7, matching the id map above.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[7]);
        // The header, the right icon and the root have their tags cleared once they are captured.
        this.headerLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what onViewClick switches on. Both callbacks exist before
        // invalidateAll, so the rebind it requests attaches non-null listeners.
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a PurchaseListener. Any other
            // variable id returns false without touching state.
            setViewModel((PurchaseDialog.PurchaseListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending bit 1 is dropped; bit 2 alone already
            // makes executeBindings attach both listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field ids arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a setter running concurrently
            // either lands in this pass or leaves its bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // the listeners are attached only on the full rebind requested by invalidateAll
        if ((dirtyFlags & 2L) != 0) {
            // Header clicks go to callback 2 (confirm) and right-icon clicks to callback 1
            // (close). A later setViewModel sets only bit 1, so the listeners are not attached
            // again; they need not be, because onViewClick reads the field at click time.
            this.headerLayout.setOnClickListener(mCallback2);
            this.rightIcon.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg) {
        // Reading the field once keeps the null check and the call on the same object, even if
        // setViewModel runs meanwhile.
        PurchaseDialog.PurchaseListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {


            // Any other source id matches no case and does nothing.
            switch (sourceId) {
                case 1: {
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onClose();
                    }
                    break;
                }
                case 2: {
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onPurchaseConfirmed();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void setViewModel(@Nullable PurchaseDialog.PurchaseListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: calling setViewModel right after construction leaves the flags at 2|1 = 3,
            // so the next pass still sees bit 2 and attaches the listeners.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
