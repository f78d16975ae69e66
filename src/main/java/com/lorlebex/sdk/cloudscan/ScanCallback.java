package com.lorlebex.sdk.cloudscan;

import com.lorlebex.sdk.data.ScanResult;

import java.util.List;

/**
 * Receives the events of one asynchronous scan. CloudScanClient calls every method on the main
 * thread, and after onComplete, onError or cancel it calls nothing more.
 */
public interface ScanCallback {

    /** The scan has started. */
    void onStart();

    /**
     * One result has arrived.
     *
     * @param completed results received so far
     * @param total     packages or files in the scan
     * @param result    the result that arrived
     */
    void onProgress(int completed, int total, ScanResult result);

    /** The scan has finished with these results. */
    void onComplete(List<ScanResult> results);

    /**
     * The scan failed.
     *
     * @param errorCode one of the codes of CloudScanClient (1 no host, 2 invalid input, 3 empty
     *                  answer, 4 bad answer, 5 I/O, 6 no network, 7 time-out, 8 HTTP 403, 9 HTTP
     *                  502/504, or another HTTP status); 0 with a message for anything else
     * @param message   the message of an unknown error, else ""
     */
    void onError(int errorCode, String message);

    /** The scan was cancelled. */
    void cancel();
}
