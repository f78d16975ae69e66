/*
 * Checked exception with no fields or message, marking a cloud scan failure by its type alone.
 */
package com.lorlebex.sdk.cloudscan;

final class CloudScanFailure extends Exception {
}
