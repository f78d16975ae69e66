/*
 * Forwards a view click to a ClickCallback together with the position fixed at construction, not
 * one read from the clicked view.
 */
package com.vellaria.applock.module.generated.callback;

public final class ViewClickListener implements android.view.View.OnClickListener {
    final ClickCallback listener;
    final int position;
    public ViewClickListener(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;;
    }
    @Override
    public void onClick(android.view.View view) {
        listener.onViewClick(position, view);
    }
    public interface ClickCallback {
        void onViewClick(int position, android.view.View v);
    }
}
