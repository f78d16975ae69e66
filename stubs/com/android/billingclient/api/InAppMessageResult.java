// Stand-in for Play Billing's InAppMessageResult.
package com.android.billingclient.api;

public class InAppMessageResult {
    private final int responseCode;

    InAppMessageResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
