/*
 * Checked exception carrying a numeric code, which WebFilterClient copies unchanged into the
 * result's progress.
 */
package com.lorlebex.sdk.cloudscan;

final class HttpRequestException extends Exception {
    public int code = 1;
    public HttpRequestException(int code) {
        this.code = code;
    }
}
