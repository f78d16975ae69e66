/*
 * Binds the uninstall dialog layout and routes clicks on three views to a handler. The public
 * constructor maps thirteen slots. Slots 3 and 5 to 12 go to UninstallDialogBindingBase, and slots
 * 0 to 2 are kept here. Three ViewClickListener objects are created with source ids 3, 1 and 2.
 * setHandler stores the handler and sets flag 0x1, invalidateAll sets 0x2, and executeBindings
 * attaches the listeners only when 0x2 is set. Each click comes back to onViewClick, which reads
 * the current handler and dispatches by source id.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UninstallDialogBinding extends UninstallDialogBindingBase implements com.vellaria.applock.module.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are not in this map; mapBindings fills them from tags on those views rather
        // than from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.third_button_container, 4);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.close_icon, 5);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.action_text, 6);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.message_text, 7);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.second_button_container, 8);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.first_button_container, 9);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.fourth_button_container, 10);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.app_icon, 11);
        sViewsWithIds.put(com.vellaria.applock.module.AppResources.ViewIds.dialog_title, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final TextView actionText1;
    @NonNull
    private final TextView actionText2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;

    public UninstallDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, three tagged views and nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UninstallDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 to 3 are found by tag, so each has its tag cleared after mapping.
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText1 = (android.widget.TextView) bindings[1];
        this.actionText1.setTag(null);
        this.actionText2 = (android.widget.TextView) bindings[2];
        this.actionText2.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.vellaria.applock.module.generated.callback.ViewClickListener(this, 3);
        secondClickListener = new com.vellaria.applock.module.generated.callback.ViewClickListener(this, 1);
        thirdClickListener = new com.vellaria.applock.module.generated.callback.ViewClickListener(this, 2);
        invalidateAll();
    }
    /**
     * -1L until the constructor's invalidateAll sets it to 0x2, so the first pass attaches the
     * listeners.
     */
    private long mDirtyFlags = -1L;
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the whole word, dropping any pending 0x1, which executeBindings never
            // tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        // BR.handler is the only id accepted; any other id returns false and changes nothing.
        if (com.vellaria.applock.module.BR.handler == variableId) {
            setHandler((com.vellaria.applock.module.ui.uninstall.UninstallTipFragment.UninstallActions) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setHandler(@Nullable com.vellaria.applock.module.ui.uninstall.UninstallTipFragment.UninstallActions Handler) {
        // Only flag 0x1 is set, so listeners are not reattached. They read this.handler at click
        // time, so a new handler applies from the next click on.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable handler property are notified before the rebind is requested.
        notifyPropertyChanged(com.vellaria.applock.module.BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means flags set during the pass are kept for a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached; after only
        // setHandler they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(this.firstClickListener);
            this.actionText1.setOnClickListener(this.secondClickListener);
            this.actionText2.setOnClickListener(this.thirdClickListener);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg1) {
        // The handler is read and checked for null on each click; with no handler set, a click
        // does nothing. Source ids other than 1 to 3 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                com.vellaria.applock.module.ui.uninstall.UninstallTipFragment.UninstallActions handlerCallbackOnClickActionText1 = this.handler;
                boolean handlerCallbackOnClickActionText1JavaLangObjectNull = false;

                handlerCallbackOnClickActionText1JavaLangObjectNull = (handlerCallbackOnClickActionText1) != (null);
                if (handlerCallbackOnClickActionText1JavaLangObjectNull) {
                    handlerCallbackOnClickActionText1.onSkip();
                }
                break;
            }
            case 2: {
                com.vellaria.applock.module.ui.uninstall.UninstallTipFragment.UninstallActions handlerCallbackOnClickActionText2 = this.handler;
                boolean handlerCallbackOnClickActionText2JavaLangObjectNull = false;

                handlerCallbackOnClickActionText2JavaLangObjectNull = (handlerCallbackOnClickActionText2) != (null);
                if (handlerCallbackOnClickActionText2JavaLangObjectNull) {
                    handlerCallbackOnClickActionText2.onConfirm();
                }
                break;
            }
            case 3: {
                com.vellaria.applock.module.ui.uninstall.UninstallTipFragment.UninstallActions handlerCallbackOnClickIconView = this.handler;
                boolean handlerCallbackOnClickIconViewJavaLangObjectNull = false;
                handlerCallbackOnClickIconViewJavaLangObjectNull = (handlerCallbackOnClickIconView) != (null);

                if (handlerCallbackOnClickIconViewJavaLangObjectNull) {
                    handlerCallbackOnClickIconView.onClose();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
