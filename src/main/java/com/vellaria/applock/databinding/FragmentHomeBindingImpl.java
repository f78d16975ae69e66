/*
 * Turns an inflated fragment_home tree into a FragmentHomeBinding. The public constructor asks
 * mapBindings to walk the tree into a 24-slot array: slot 0 is the root, and slots 1 to 23 come
 * from the id table in the static block. The private constructor then casts each slot into the
 * superclass fields. dirtyFlags starts at -1 and is reset to 1 by invalidateAll at the end of
 * construction; executeBindings clears it to 0, so hasPendingBindings reports true until the first
 * binding pass runs.
 */
package com.vellaria.applock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.AnimatedImageView;
import com.vellaria.ad.view.NativeView;
import com.vellaria.applock.privacy.guard.R;

/**
 * This binding has no variables and no observed fields: setVariable accepts any id and
 * onFieldChange never reports a change.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the bindings array; an id that is not listed here gets no slot and
     * no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices read in the private constructor; for example
        // btn_setting is 2 here and bindings[2] becomes btnSetting there.
        sViewsWithIds.put(R.id.img_self_logo, 1);
        sViewsWithIds.put(R.id.btn_setting, 2);
        sViewsWithIds.put(R.id.btn_remove_ad, 3);
        sViewsWithIds.put(R.id.btn_upgrade, 4);
        sViewsWithIds.put(R.id.ly_promote_banner, 5);
        sViewsWithIds.put(R.id.ad_app_icon, 6);
        sViewsWithIds.put(R.id.tv_cal, 7);
        sViewsWithIds.put(R.id.tv_cal_desc, 8);
        sViewsWithIds.put(R.id.iv_ad_arrow, 9);
        sViewsWithIds.put(R.id.btn_ad_close, 10);
        sViewsWithIds.put(R.id.ly_items, 11);
        sViewsWithIds.put(R.id.btnThemes, 12);
        sViewsWithIds.put(R.id.view_theme_tip, 13);
        sViewsWithIds.put(R.id.btnAppLock, 14);
        sViewsWithIds.put(R.id.btnNote, 15);
        sViewsWithIds.put(R.id.ly_intruder, 16);
        sViewsWithIds.put(R.id.view_instruder_tip, 17);
        sViewsWithIds.put(R.id.btnVault, 18);
        sViewsWithIds.put(R.id.btnVirus, 19);
        sViewsWithIds.put(R.id.btnPromote, 20);
        sViewsWithIds.put(R.id.icon_promote, 21);
        sViewsWithIds.put(R.id.title_promote, 22);
        sViewsWithIds.put(R.id.native_view, 23);
    }

    // dirty flag
    private long dirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root in slot 0 plus the 23 ids in sViewsWithIds, whose highest
        // slot is 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true reports the variable as handled even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // With localFieldCount 0, no observable is registered, so this has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is read and written only under this monitor, in executeBindings,
        // invalidateAll and hasPendingBindings.
        synchronized (this) {
            // Clears every dirty bit, so hasPendingBindings() returns false until invalidateAll()
            // runs again.
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true; the value 1 is otherwise unused
            // here.
            dirtyFlags = 1L;
        }
        // Schedules a later executePendingBindings pass, which calls executeBindings only while
        // hasPendingBindings is true.
        requestRebind();
    }

    /**
     * @return true if bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Receives the array that mapBindings filled; each index read below must agree with the static
     * id table.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order; for example
        // ivAdArrow is the fourteenth argument but reads bindings[9].
        super(bindingComponent, root, 0,
                (AnimatedImageView)bindings[6],
                (ImageView)bindings[10],
                (LinearLayout)bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[20],
                (RelativeLayout)bindings[3],
                (ImageView) bindings[2],
                (LinearLayout) bindings[12],
                (AnimatedImageView)bindings[4],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (AnimatedImageView)bindings[21],
                (ImageView)bindings[1],
                (AnimatedImageView)bindings[9],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[11],
                (RelativeLayout)bindings[5],
                (NativeView)bindings[23],
                (TextView)bindings[22],
                (TextView)bindings[7],
                (TextView)bindings[8],
                (View) bindings[17],
                (View) bindings[13]

        );

        // Slot 0 always holds the root view, which is a RelativeLayout in this layout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, leaving the plain view tag
        // free for app code.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so that later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // Runs last so that every field is set before the first binding pass is requested.
        invalidateAll();
    }

}
