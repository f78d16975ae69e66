/*
 * Builds a FragmentOptimizeFinishBinding from an inflated fragment_optimize_finish tree. The
 * public constructor has mapBindings fill an 8-slot array, with the root in slot 0 and the seven
 * listed ids in slots 1 to 7, and the private constructor casts those slots into the superclass
 * fields. dirtyFlags is set to 1 by the invalidateAll call at the end of construction and is
 * cleared by executeBindings, which is the only state this class keeps.
 */
package com.vellaria.applock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.applock.privacy.guard.R;

/**
 * This binding has no variables and no observed fields, so nothing here ever marks a field dirty
 * except invalidateAll.
 */
public class FragmentOptimizeFinishBindingImpl extends FragmentOptimizeFinishBinding {

    /**
     * Null because no included sub-layouts need bindings of their own.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    /**
     * Id-to-slot table; the indices read in the private constructor must match it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final FrameLayout rootLayout;


    // dirty flag
    private long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example result_container takes slot 1, so bindings[1] becomes resultContainer below.
        sViewsWithIds.put(R.id.result_container, 1);
        sViewsWithIds.put(R.id.resultAnimationPage, 2);
        sViewsWithIds.put(R.id.lottie_animation_view, 3);
        sViewsWithIds.put(R.id.ly_result_container, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
    }

    public FragmentOptimizeFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the root slot plus the seven ids, whose highest slot is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No observables are registered because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view property is set here; clearing the flag makes hasPendingBindings return
            // false after a binding pass.
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending.
            dirtyFlags = 1L;
        }
        // Schedules executePendingBindings, which runs executeBindings only while bindings are
        // pending.
        requestRebind();
    }

    /**
     * @return true if bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings call, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    private FragmentOptimizeFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters; for example btnClose is first but reads
        // bindings[7].
        super(bindingComponent, root, 0,
                (ImageView) bindings[7],
                (LottieAnimationView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[2],
                (FrameLayout) bindings[1],
                (TextView)bindings[6],
                (TextView)bindings[5]

        );
        // Slot 0 is the root, a FrameLayout in this layout.
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the tag mapBindings used to find the root, freeing the plain tag for app code.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so binding lookups on that view return it.
        setRootTag(root);
        // Placed after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

}
