/*
 * Adapts the FingerprintIdentify library to the FingerprintHandler interface. Identify events go
 * to one FingerprintCallback, and the class tracks whether it is listening and whether a match
 * succeeded. startListening registers a listener only when it is not already listening and the
 * callback is non-null. The listener reads the callback field when each event arrives, so
 * setCallback can swap it during a session. onStart restarts with the stored attempt limit and
 * callback, while onStop and pauseListening cancel. release drops the library instance, and reset
 * builds a fresh initialised one, which the methods that use it need after a release.
 */
package com.vellaria.applock.module.fingerprinter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import fingerprint.FingerprintCallback;
import fingerprint.FingerprintHandler;

public class FingerprintHandlerImpl implements FingerprintHandler {

    private FingerprintIdentify fingerprintIdentify;
    private Context context;

    /**
     * Only identify events change this: a success sets it true and a failure sets it to the
     * isMatched value it reports.
     */
    private boolean authenticated = false;
    /**
     * Prevents registering a second listener. Stop, pause, onStop, release, reset, a start failure
     * or a non-matching failure clear it.
     */
    private boolean listening = false;

    /**
     * Kept so that onStart can restart with the same limit. It stays at 3 until a startListening
     * call is accepted.
     */
    private int maxAttempts = 3;

    @Nullable
    private FingerprintCallback callback;

    public FingerprintHandlerImpl(Context context) {
        this.context = context;
        this.fingerprintIdentify = new FingerprintIdentify(context);
        // init runs straight after construction, and reset repeats the same two steps for its new
        // instance.
        this.fingerprintIdentify.init();
    }


    @Override
    public boolean isHardwareEnabled() {
        return fingerprintIdentify.isHardwareEnable();
    }

    @Override
    public boolean hasEnrolledFingerprints() {
        return fingerprintIdentify.isRegisteredFingerprint();
    }

    @Override
    public boolean isAuthenticated() {
        return authenticated;
    }

    @Override
    public void stopListening() {
        listening = false;
        fingerprintIdentify.cancelIdentify();
    }

    @Override
    public void startListening(int maxAttempt, FingerprintCallback callback) {
        // A call made while already listening, or with a null callback, is ignored completely, and
        // its maxAttempt is not stored either.
        if (!listening && callback != null) {
            this.maxAttempts = maxAttempt;
            listening = true;
            this.callback = callback;

            fingerprintIdentify.startIdentify(maxAttempt, new BaseFingerprint.IdentifyListener() {

                @Override
                public void onSucceed() {
                    authenticated = true;
                    // The callback is read from the field when the event fires, so after release,
                    // or during reset's cancel, the event is dropped.
                    if(FingerprintHandlerImpl.this.callback != null) {
                        FingerprintHandlerImpl.this.callback.onSucceeded();
                    }
                }

                @Override
                public void onFailed(boolean isMatched) {
                    // A failure that still reports a match leaves listening true. A failure
                    // without a match ends listening, so a later onStart can register again.
                    authenticated = isMatched;
                    if(!authenticated) {
                        listening = false;
                    }
                    if(FingerprintHandlerImpl.this.callback != null) {
                        FingerprintHandlerImpl.this.callback.onFailed(isMatched);
                    }
                }

                @Override
                public void onStartFailed() {
                    listening = false;
                    if(FingerprintHandlerImpl.this.callback != null) {
                        FingerprintHandlerImpl.this.callback.onError();
                    }
                }

                @Override
                public void onNotMatch(int restTimes) {
                    if(FingerprintHandlerImpl.this.callback != null) {
                        FingerprintHandlerImpl.this.callback.onRetry(restTimes);
                    }
                }
            });


        }
    }

    @Override
    public void setCallback(@Nullable FingerprintCallback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {

        this.listening = false;
        this.callback = null;
        // The null check lets release be called twice in a row.
        if(fingerprintIdentify != null) {
            this.fingerprintIdentify.cancelIdentify();
        }
        this.fingerprintIdentify = null;
    }

    @Override
    public boolean canAuthenticate() {
        // Both the library's enabled check and the hardware check must pass.
        return fingerprintIdentify.isFingerprintEnable() && isHardwareEnabled();
    }

    @Override
    public void pauseListening() {
        this.listening = false;
        this.fingerprintIdentify.cancelIdentify();
    }

    @Override
    public void onStart() {
        // After release the callback is null, so onStart does nothing until setCallback provides a
        // new one.
        if(!listening && callback != null) {
            startListening(this.maxAttempts, this.callback);
        }
    }

    @Override
    public void onStop() {
        // The library is cancelled only when a session is active, but the flag is cleared either
        // way.
        if(listening && fingerprintIdentify != null) {
            fingerprintIdentify.cancelIdentify();
        }
        this.listening = false;
    }

    @Override
    public void reset() {
        this.listening = false;
        // The callback is nulled around cancelIdentify(), so any forwarding from the old listener during that
        // call is dropped. It is then restored so onStart can register on the new instance.
        FingerprintCallback cb = callback;
        if(fingerprintIdentify != null) {
            callback = null;
            fingerprintIdentify.cancelIdentify();
        }
        callback = cb;
        // The new instance means later calls have a library object again, even after release set
        // it to null.
        this.fingerprintIdentify = new FingerprintIdentify(context);
        this.fingerprintIdentify.init();
    }
}
