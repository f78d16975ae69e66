// Stand-in for com.wei.android.lib.fingerprintidentify.base.BaseFingerprint (FingerprintIdentify,
// served by no registry here): only its listener type is used.
package com.wei.android.lib.fingerprintidentify.base;

/**
 * Holds the listener of a fingerprint identification.
 */
public abstract class BaseFingerprint {

    public interface IdentifyListener {
        /** The finger matched. */
        void onSucceed();

        /** The finger did not match; availableTimes attempts are left. */
        void onNotMatch(int availableTimes);

        /** Identification ended without a match; isDeviceLocked after too many attempts. */
        void onFailed(boolean isDeviceLocked);

        /** Identification could not start (no sensor or no enrolled finger). */
        void onStartFailed();
    }
}
