package com.vellaria.basemodule.widget.livedata;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Drives a LifecycleRegistry for an owner that is not an activity by posting lifecycle events to
 * the front of a Handler queue. Before each new event is posted, the still pending one is run
 * synchronously, so events reach the registry in call order. Each DispatchRunnable guards itself
 * so that its queued copy does nothing once it has already run early.
 */
public class LifecycleDispatcher {

    private final LifecycleRegistry registry;

    private final Handler handler;
    private DispatchRunnable pendingRunnable;

    public LifecycleDispatcher(@NonNull LifecycleOwner provider) {
        registry = new LifecycleRegistry(provider);
        // The no-argument Handler binds to the looper of the constructing thread, so the
        // dispatcher must be created on a thread that has a looper.
        handler = new Handler();
    }

    // Runs any still pending event first, then posts the new one to the front of the queue.
    private void postEvent(Lifecycle.Event event) {
        if (pendingRunnable != null) {
            pendingRunnable.run();
        }
        pendingRunnable = new DispatchRunnable(registry, event);
        handler.postAtFrontOfQueue(pendingRunnable);
    }

    public Lifecycle getLifecycle() {
        return this.registry;
    }

    public void dispatchAttached(){
        postEvent(Lifecycle.Event.ON_START);
        postEvent(Lifecycle.Event.ON_PAUSE);
    }

    public void dispatchCreate(){
        postEvent(Lifecycle.Event.ON_CREATE);
    }

    public void dispatchDetached() {
        postEvent(Lifecycle.Event.ON_PAUSE);
        postEvent(Lifecycle.Event.ON_STOP);
    }


    public  void dispatchDestroy(){
        postEvent(Lifecycle.Event.ON_STOP);
        postEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void dispatchStop(){
        postEvent(Lifecycle.Event.ON_PAUSE);
        postEvent(Lifecycle.Event.ON_STOP);
    }


    public void dispatchStart() {
        postEvent(Lifecycle.Event.ON_START);
        postEvent(Lifecycle.Event.ON_PAUSE);
    }

    static class DispatchRunnable implements Runnable {
        final Lifecycle.Event event;
        private final LifecycleRegistry registry;
        private boolean dispatched = false;

        DispatchRunnable(@NonNull LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            // The flag prevents double delivery when postEvent runs a runnable early and the
            // handler later runs the same queued instance.
            if (!dispatched) {
                registry.handleLifecycleEvent(event);
                dispatched = true;
            }
        }
    }

}
