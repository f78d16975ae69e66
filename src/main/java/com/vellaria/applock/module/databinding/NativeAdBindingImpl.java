/*
 * Concrete binding for the native ad layout. Fifteen ids get slots 1 to 15, and mapBindings fills
 * a sixteen-slot array from the root, with the root itself in slot 0. The private constructor
 * casts each slot to its view type and passes it to the parent by parameter position. There are no
 * variables, so the dirty flag only marks whether a rebind is outstanding: it is set by
 * invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;

public class NativeAdBindingImpl extends NativeAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.media_container, 1);
        sViewsWithIds.put(AppResources.ViewIds.icon_four, 2);
        sViewsWithIds.put(AppResources.ViewIds.headline, 3);
        sViewsWithIds.put(AppResources.ViewIds.action_container, 4);
        sViewsWithIds.put(AppResources.ViewIds.animated_image, 5);
        sViewsWithIds.put(AppResources.ViewIds.call_to_action, 6);
        sViewsWithIds.put(AppResources.ViewIds.icon_one, 7);
        sViewsWithIds.put(AppResources.ViewIds.avatar, 8);
        sViewsWithIds.put(AppResources.ViewIds.body_container, 9);
        sViewsWithIds.put(AppResources.ViewIds.icon_three, 10);
        sViewsWithIds.put(AppResources.ViewIds.price, 11);
        sViewsWithIds.put(AppResources.ViewIds.body, 12);
        sViewsWithIds.put(AppResources.ViewIds.advertiser, 13);
        sViewsWithIds.put(AppResources.ViewIds.native_ad_view, 14);
        sViewsWithIds.put(AppResources.ViewIds.icon_two, 15);
    }

    public NativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 16 is fifteen mapped ids plus the root. The highest table slot, 15, must fit in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the table, not from argument position. avatar is first but comes from
        // slot 8, iconTwo comes from slot 15, and headerContainer takes slot 0, so the root
        // RelativeLayout doubles as the header container. A slot cast to the wrong type throws a
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.vellaria.ad.view.AnimatedImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.vellaria.ad.view.NativeView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // headerContainer is the root, so clearing its mapping tag here also clears the root's.
        // setRootTag then attaches this binding to the root view.
        this.headerContainer.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with nothing to observe, and any nonzero value reads as
                // pending.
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
            // Nothing is stored for any id, but true is still returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered. The local field count passed
        // to super is 0.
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
