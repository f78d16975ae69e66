/*
 * Binds a view tree with a LinearLayout root to the typed view fields of MainAppBarBinding. A
 * static id map gives each of the 43 child view ids a slot from 1 to 43. mapBindings fills a
 * 44-slot array with slot 0 as the root, and the private constructor hands the slots to the base
 * in its parameter order. No variables or observable fields exist, so a binding pass only clears
 * the single dirty bit that invalidateAll sets.
 */
package com.vellaria.applock.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.applock.module.AppResources;

public class ToolbarListBinding extends MainAppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of the put calls, not the order of the base fields; the
        // constructor below is what pairs each slot with its field. For example, title_label goes
        // to slot 6 and becomes titleLabel, and count_label goes to slot 43 and becomes
        // countLabel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.app_bar, 1);
        sViewsWithIds.put(AppResources.ViewIds.toolbar, 2);
        sViewsWithIds.put(AppResources.ViewIds.caption_label, 3);
        sViewsWithIds.put(AppResources.ViewIds.type_label, 4);
        sViewsWithIds.put(AppResources.ViewIds.date_label, 5);
        sViewsWithIds.put(AppResources.ViewIds.title_label, 6);
        sViewsWithIds.put(AppResources.ViewIds.item_two, 7);
        sViewsWithIds.put(AppResources.ViewIds.icon_search, 8);
        sViewsWithIds.put(AppResources.ViewIds.panel_bottom, 9);
        sViewsWithIds.put(AppResources.ViewIds.action_label, 10);
        sViewsWithIds.put(AppResources.ViewIds.detail_label, 11);
        sViewsWithIds.put(AppResources.ViewIds.item_six, 12);
        sViewsWithIds.put(AppResources.ViewIds.icon_delete, 13);
        sViewsWithIds.put(AppResources.ViewIds.footer_panel, 14);
        sViewsWithIds.put(AppResources.ViewIds.size_label, 15);
        sViewsWithIds.put(AppResources.ViewIds.path_label, 16);
        sViewsWithIds.put(AppResources.ViewIds.item_eight, 17);
        sViewsWithIds.put(AppResources.ViewIds.icon_info, 18);
        sViewsWithIds.put(AppResources.ViewIds.panel_top, 19);
        sViewsWithIds.put(AppResources.ViewIds.hint_label, 20);
        sViewsWithIds.put(AppResources.ViewIds.item_four, 21);
        sViewsWithIds.put(AppResources.ViewIds.icon_share, 22);
        sViewsWithIds.put(AppResources.ViewIds.group_label, 23);
        sViewsWithIds.put(AppResources.ViewIds.owner_label, 24);
        sViewsWithIds.put(AppResources.ViewIds.item_nine, 25);
        sViewsWithIds.put(AppResources.ViewIds.icon_settings, 26);
        sViewsWithIds.put(AppResources.ViewIds.name_label, 27);
        sViewsWithIds.put(AppResources.ViewIds.time_label, 28);
        sViewsWithIds.put(AppResources.ViewIds.item_seven, 29);
        sViewsWithIds.put(AppResources.ViewIds.icon_add, 30);
        sViewsWithIds.put(AppResources.ViewIds.footer_label, 31);
        sViewsWithIds.put(AppResources.ViewIds.error_label, 32);
        sViewsWithIds.put(AppResources.ViewIds.item_one, 33);
        sViewsWithIds.put(AppResources.ViewIds.icon_back, 34);
        sViewsWithIds.put(AppResources.ViewIds.status_label, 35);
        sViewsWithIds.put(AppResources.ViewIds.summary_label, 36);
        sViewsWithIds.put(AppResources.ViewIds.item_five, 37);
        sViewsWithIds.put(AppResources.ViewIds.icon_edit, 38);
        sViewsWithIds.put(AppResources.ViewIds.subtitle_label, 39);
        sViewsWithIds.put(AppResources.ViewIds.value_label, 40);
        sViewsWithIds.put(AppResources.ViewIds.item_three, 41);
        sViewsWithIds.put(AppResources.ViewIds.icon_menu, 42);
        sViewsWithIds.put(AppResources.ViewIds.count_label, 43);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ToolbarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the 43 mapped ids plus the root in slot 0; the count must cover the highest slot
        // in the map, so adding an id with slot 44 means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or building the binding throws
        // ClassCastException. The icons take slots 34, 8, 42, 22, 38, 13, 30, 18 and 26 in field
        // order; for instance, iconBack comes from slot 34 (icon_back).
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.ImageView) bindings[34], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[42], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[38], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[30], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[26], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[9], (android.widget.RelativeLayout) bindings[33], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[41], (android.widget.RelativeLayout) bindings[21], (android.widget.RelativeLayout) bindings[37], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[29], (android.widget.RelativeLayout) bindings[17], (android.widget.RelativeLayout) bindings[25], (android.widget.LinearLayout) bindings[14], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[31]);
        // Every child is reached by id, so only the root's tag is cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; there are no variables to set.
        boolean variableSet = true;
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
            // Any nonzero value makes hasPendingBindings true, and so does the initial -1, until
            // the first pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field ids can arrive, and
        // every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view properties are written. The pass only marks the binding clean, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0L;
        }
    }
}
