// Stand-in for com.wei.android.lib.fingerprintidentify.FingerprintIdentify (FingerprintIdentify,
// served by no registry here), built on the platform FingerprintManager.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * Reads the fingerprint sensor through the platform FingerprintManager: whether there is one,
 * whether a finger is enrolled, and identification with a limited number of attempts.
 */
@SuppressWarnings("deprecation")
public class FingerprintIdentify {
    private final Context context;
    private FingerprintManager manager;
    private CancellationSignal cancellationSignal;
    private BaseFingerprint.IdentifyListener listener;
    private int availableTimes;

    public FingerprintIdentify(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        init();
    }

    /** Looks up the device's sensor again (a new instance already has it). */
    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the platform FingerprintManager is looked up; the device makers' fingerprint
            // SDKs that the FingerprintIdentify library also tries are not, so a sensor reachable
            // only through those reports no hardware here.
            manager = context.getSystemService(FingerprintManager.class);
        }
    }

    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public boolean isHardwareEnable() {
        try {
            return manager != null && manager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isRegisteredFingerprint() {
        try {
            return manager != null && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Starts listening for a finger; after maxAvailableTimes misses it reports onFailed. */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        this.listener = listener;
        this.availableTimes = maxAvailableTimes;
        if (!isFingerprintEnable()) {
            listener.onStartFailed();
            return;
        }
        authenticate();
    }

    /** Stops listening. */
    public void cancelIdentify() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void authenticate() {
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        try {
            manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    cancellationSignal = null;
                    listener.onSucceed();
                }

                @Override
                public void onAuthenticationFailed() {
                    availableTimes--;
                    if (availableTimes > 0) {
                        listener.onNotMatch(availableTimes);
                    } else {
                        cancelIdentify();
                        listener.onFailed(false);
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    if (signal.isCanceled()) {
                        return;
                    }
                    cancellationSignal = null;
                    listener.onFailed(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                            || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT);
                }
            }, null);
        } catch (SecurityException e) {
            cancellationSignal = null;
            listener.onStartFailed();
        }
    }
}
