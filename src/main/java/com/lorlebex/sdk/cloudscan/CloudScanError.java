/*
 * Checked exception with no fields or message, marking a cloud scan error by its type alone.
 */
package com.lorlebex.sdk.cloudscan;

final class CloudScanError extends Exception {
}
