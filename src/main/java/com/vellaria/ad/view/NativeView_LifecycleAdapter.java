/*
 * Routes lifecycle events to a NativeView: ON_START calls onLifecycleStart and ON_STOP calls
 * onLifecycleStop, while the onAny pass and other events do nothing.
 */
package com.vellaria.ad.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NativeView_LifecycleAdapter implements GeneratedAdapter {

    final NativeView mReceiver;

    NativeView_LifecycleAdapter(NativeView receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the call runs only if approveCall allows it, which keeps the
            // same method from running twice for one event.
            if (!hasLogger || logger.approveCall("onLifecycleStart", 1)) {
                mReceiver.onLifecycleStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onLifecycleStop", 1)) {
                mReceiver.onLifecycleStop();
            }
            return;
        }
    }
}
