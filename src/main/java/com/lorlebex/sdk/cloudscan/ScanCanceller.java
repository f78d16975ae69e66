package com.lorlebex.sdk.cloudscan;

/**
 * Told once a cancelled scan has stopped (see CloudScanClient.setCanceller).
 */
public interface ScanCanceller {

    void cancel();
}
