package com.vellaria.basemodule.widget.livedata;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A FrameLayout that is its own LifecycleOwner, so lifecycle-aware components such as LiveData can
 * be observed against the view itself. Create is dispatched from the constructor, and attaching to
 * or detaching from the window triggers the start or stop sequences. The public dispatch methods
 * recurse into direct children of the same type, so a nested tree of these layouts moves through
 * its states together.
 */
public class LifecyclerFrameLayout extends FrameLayout implements LifecycleOwner {

    /**
     * The field initializer runs after super() returns and before the rest of the constructor
     * body, so the dispatcher already exists when dispatchCreate is called there.
     */
    private final LifecycleDispatcher dispatcher = new LifecycleDispatcher(this);

    public LifecyclerFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LifecyclerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifecyclerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        dispatcher.dispatchCreate();
    }


    /**
     * Dispatches stop and destroy to this layout and to nested LifecyclerFrameLayout children.
     */
    @CallSuper
    public void dispatchDestroy(){
        dispatcher.dispatchDestroy();
        // Only direct children are checked, and deeper layouts are reached through each child's
        // own recursion. A layout nested under a view of another type is not reached.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof LifecyclerFrameLayout) {
                ((LifecyclerFrameLayout)child).dispatchDestroy();
            }
        }
    }

    /**
     * Dispatches pause and stop to this layout and to nested LifecyclerFrameLayout children.
     */
    @CallSuper
    public void dispatchStop(){
        dispatcher.dispatchStop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof LifecyclerFrameLayout) {
                ((LifecyclerFrameLayout)child).dispatchStop();
            }
        }
    }

    /**
     * Dispatches start to this layout and to nested LifecyclerFrameLayout children.
     */
    @CallSuper
    public void dispatchStart(){
        dispatcher.dispatchStart();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof LifecyclerFrameLayout) {
                ((LifecyclerFrameLayout)child).dispatchStart();
            }
        }
    }


    @Override
    @NonNull
    public final Lifecycle getLifecycle() {
        return dispatcher.getLifecycle();
    }



    @Override
    @CallSuper
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The start sequence runs on this layout and its child layouts before the attach pair is
        // posted for this layout.
        dispatchStart();
        dispatcher.dispatchAttached();
    }

    @Override
    @CallSuper
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The stop sequence for this layout and its children is posted before the detach pair for
        // this layout.
        dispatchStop();
        dispatcher.dispatchDetached();
    }




}
