/*
 * Concrete binding for the permission-request dialog. It maps the inflated views into the parent's
 * fields, wires the close icon and the action button to two ClickCallback objects, and forwards
 * clicks to the listener variable. In mDirtyFlags, bit 0x1 marks a changed listener and bit 0x2 a
 * full rebind. executeBindings attaches the click listeners only when 0x2 is set, because
 * onViewClick reads the listener itself at click time. Every read and write of the flags happens
 * under the instance lock.
 */
package com.vellaria.applock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.BindingVariables;
import com.vellaria.applock.privacy.guard.R;

public class DialogPermissionRequireBindingImpl extends DialogPermissionRequireBinding implements com.vellaria.applock.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns array slots to views found by id. Slots 0 to 2 are left for the root, the close
        // icon and the button, which the mapping finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_permit1, 5);
        sViewsWithIds.put(R.id.tv_permit1, 6);
        sViewsWithIds.put(R.id.tv_permit_des1, 7);
        sViewsWithIds.put(R.id.rl_permit2, 8);
        sViewsWithIds.put(R.id.tv_permit2, 9);
        sViewsWithIds.put(R.id.tv_permit_des2, 10);
        sViewsWithIds.put(R.id.iv_step1, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.iv_step2, 13);
        sViewsWithIds.put(R.id.iv_permit_sel1, 14);
        sViewsWithIds.put(R.id.iv_permit_sel2, 15);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView ivClose;
    // callbacks
    @Nullable
    private final View.OnClickListener ivCloseClickListener;
    @Nullable
    private final android.view.View.OnClickListener btnClickListener;
    private long mDirtyFlags = -1L;

    public DialogPermissionRequireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15, which is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogPermissionRequireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[12]
        );
        // Removes the marker tags that the mapping used to place the button, the root and the
        // close icon in the array.
        this.button.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivClose.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        ivCloseClickListener = new com.vellaria.applock.generated.callback.ClickCallback(this, 1);
        // Ids 1 (close icon, created just above) and 2 (button) come back as sourceId in
        // onViewClick, which is how the single callback method tells the two views apart.
        btnClickListener = new com.vellaria.applock.generated.callback.ClickCallback(this, 2);
        // Sets the full-rebind bit and schedules executeBindings, which attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 alone. The 0x1 listener bit needs no view work,
            // so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the callback variable (id 1) is accepted. The value is cast to the listener type,
        // so a value of another type throws ClassCastException. Any other id returns false.
        if (BindingVariables.VARIABLE_CALLBACK == variableId) {
            setListener((com.vellaria.privacyguard.ui.home.PermissionRequireDialog.OnPermissionDialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.vellaria.privacyguard.ui.home.PermissionRequireDialog.OnPermissionDialogListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Sets the listener bit before requesting a rebind. executeBindings does nothing with
            // this bit, so the views stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.VARIABLE_CALLBACK);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during binding stays in
        // mDirtyFlags for the next pass. Example: right after construction the flags are 0x2, both
        // listeners are set and the flags become 0. A later setListener gives 0x1, which touches
        // no view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(btnClickListener);
            this.ivClose.setOnClickListener(ivCloseClickListener);
        }
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vellaria.privacyguard.ui.home.PermissionRequireDialog.OnPermissionDialogListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;


        // Source 1 is the close icon and calls onCloseClicked; source 2 is the button and calls
        // onCancelClicked. With a null listener, either click is ignored. The listener is copied
        // to a local first so a concurrent setListener cannot change it between the null check and
        // the call.
        switch (sourceId) {
            case 1:
                // close icon
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCloseClicked();
                }
                break;
            case 2: {
                // action button
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCancelClicked();
                }
                break;
            }
        }
    }
}
