package com.lorlebex.sdk.data;

/**
 * Details of one scanned entry, held by ScanEntry. Nothing reads any detail yet.
 */
public class ScanDetails {
}
