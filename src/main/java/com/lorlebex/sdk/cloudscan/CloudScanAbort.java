/*
 * Checked exception with no fields or message of its own, marking a cloud scan abort by type
 * alone.
 */
package com.lorlebex.sdk.cloudscan;

final class CloudScanAbort extends Exception {
}
