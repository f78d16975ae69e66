/*
 * Click listener that forwards each click to a Listener together with the fixed integer id it was
 * built with, so one Listener can serve several views and tell them apart.
 */
package com.vellaria.applock.generated.callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    final Listener listener;
    final int viewId;
    public ClickCallback(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }
    @Override
    public void onClick(View view) {
        listener.onViewClick(viewId, view);
    }
    public interface Listener {
        void onViewClick(int viewId, View view);
    }
}
