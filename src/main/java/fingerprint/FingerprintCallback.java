package fingerprint;

/**
 * Outcomes of a fingerprint session.
 */
public interface FingerprintCallback {

    void onSucceeded();

    /** A try failed; true when no tries are left. */
    void onFailed(boolean fail);

    /** The session could not start. */
    void onError();

    /** A finger did not match; count tries remain. */
    void onRetry(int count);
}
