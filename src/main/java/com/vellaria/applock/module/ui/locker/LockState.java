package com.vellaria.applock.module.ui.locker;

/**
 * A fingerprint outcome as the lock screens read it. Status codes: 0 matched, 1 not matched but
 * attempts remain, 2 failed, 3 the reader reported an error.
 */
public final class LockState {

    public final int status;

    /** For a failure: the attempts are used up, so the screens tell the user to type instead. */
    public final boolean showAlert;

    private LockState(int status, boolean showAlert) {
        this.status = status;
        this.showAlert = showAlert;
    }

    public static LockState success() {
        return new LockState(0, false);
    }

    /** The remaining count is not shown; the screens only flash the icon. */
    public static LockState retry(int remaining) {
        return new LockState(1, false);
    }

    public static LockState failed(boolean showAlert) {
        return new LockState(2, showAlert);
    }

    public static LockState error(boolean showAlert) {
        return new LockState(3, showAlert);
    }
}
