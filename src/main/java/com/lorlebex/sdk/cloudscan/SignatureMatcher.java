package com.lorlebex.sdk.cloudscan;

/**
 * Finds a byte pattern in a block of file content.
 */
final class SignatureMatcher {

    private SignatureMatcher() {
    }

    /**
     * @return the index of the first occurrence of pattern in data, or -1 if there is none
     */
    static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
