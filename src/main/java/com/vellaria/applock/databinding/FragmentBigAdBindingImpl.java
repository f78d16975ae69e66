/*
 * Concrete binding for the large ad fragment that does nothing but map views. The id table assigns
 * each of ten view ids to an array slot. mapBindings fills an 11-slot array, with slot 0 holding
 * the FrameLayout root, and the constructor hands slots 1 to 10 to the parent's fields in its
 * parameter order. The only dirty bit, 0x1, is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.vellaria.applock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.privacy.guard.R;

public class FragmentBigAdBindingImpl extends FragmentBigAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.ly_ad_container, 2);
        // This id comes from com.vellaria.ad.admob.R, not this module's R, but the view must
        // still be in this layout.
        sViewsWithIds.put(com.vellaria.ad.admob.R.id.ad_tag, 3);
        sViewsWithIds.put(R.id.img_ad_icon, 4);
        sViewsWithIds.put(R.id.tv_ad_title, 5);
        sViewsWithIds.put(R.id.tv_ad_desc, 6);
        sViewsWithIds.put(R.id.btn_ad_res, 7);
        sViewsWithIds.put(R.id.img_ad_top, 8);
        sViewsWithIds.put(R.id.btn_ad_container, 9);
        sViewsWithIds.put(R.id.img_translate, 10);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentBigAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and ten id-matched views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBigAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not table order. Slot 3 (ad_tag) comes
        // first and slot 1 (native_view) comes eighth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (com.vellaria.ad.view.NativeView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables exist here, so any id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
