/*
 * Concrete binding for the scan-security screen that only looks up views and holds no variables or
 * bound expressions. The static table gives each of 27 view ids a slot, and mapBindings fills a
 * 28-slot array with those views plus the root at slot 0. The constructor then hands the slots to
 * the superclass in the order its constructor declares them. The dirty flags only report pending
 * work until the first executeBindings clears them.
 */
package com.vellaria.applock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VirusScanBinding extends FragmentScanSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.bg_container, 1);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tool_bar, 2);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tv_title, 3);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.view_flipper, 4);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.rl_scan, 5);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.btn_scan, 6);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.iv_scan, 7);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.rl_scan_percent, 8);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tv_scanning, 9);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tv_percent, 10);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tv_desc, 11);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.pb_scanning, 12);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tv_virus_scan, 13);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tv_scanning_pkg_name, 14);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.ly_header, 15);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tv_sum_virus, 16);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tv_sum_virus_note, 17);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.ly_running_app_num, 18);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tv_apps_num, 19);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.ly_risk_container, 20);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.ly_risk_content, 21);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.iv_risk, 22);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.tv_risk_desc, 23);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.btn_clean_now, 24);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.recycler_view, 25);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.btn_resolve, 26);
        sViewsWithIds.put(com.vellaria.applock.privacy.guard.R.id.scan_tips_container, 27);
    }

    public VirusScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one slot for the root plus one for each of the 27 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private VirusScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order and casts must follow the superclass constructor; swapping two entries
        // would assign views to the wrong fields or throw ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.SeekBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ViewFlipper) bindings[4]
            );
        // Clears the tag on topPanel after mapBindings has read the layout tags.
        this.topPanel.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so hasPendingBindings reports true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, and 0x1 stands for a full invalidation.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only clears the flags; hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
