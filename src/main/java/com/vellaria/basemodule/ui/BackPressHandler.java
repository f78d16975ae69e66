package com.vellaria.basemodule.ui;

/**
 * Only visible fragments are asked, by BaseActivity, in fragment manager order.
 */
public interface BackPressHandler {

    /**
     * when the fragment is going to be destroyed on back pressed, a fragment can
     * implement this interface to be notified first.
     *
     * @return true if the fragment has handled the press action itself.(no need to continue
     *                  handling.)
     *         false if the fragment has not handled the action, still need to handle the event.
     */
    boolean onBackPressed();
}
