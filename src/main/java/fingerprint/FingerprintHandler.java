package fingerprint;

/**
 * The fingerprint reader as the lock screens and the settings use it. Outcomes of a listening
 * session go to the FingerprintCallback set last.
 */
public interface FingerprintHandler {

    boolean isHardwareEnabled();

    boolean hasEnrolledFingerprints();

    boolean isAuthenticated();

    void stopListening();

    /** Starts a session that allows maxAttempt tries. */
    void startListening(int maxAttempt, FingerprintCallback callback);

    void setCallback(FingerprintCallback callback);

    void release();

    /** True when the reader can be used now: hardware present, fingerprints enrolled. */
    boolean canAuthenticate();

    void pauseListening();

    /** Resumes the last session after onStop. */
    void onStart();

    void onStop();

    /** Drops the reader and makes a new one, after the user enrolled fingerprints. */
    void reset();
}
