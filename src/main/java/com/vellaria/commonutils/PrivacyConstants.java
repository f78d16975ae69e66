package com.vellaria.commonutils;

/**
 * App-wide constants.
 */
public final class PrivacyConstants {

    /** Privacy policy URL */
    public static final String PRIVACY_POLICY_URL = "https://privacy-policy.example/";

    /**
     * Private so the class only serves its constants.
     */
    private PrivacyConstants() {
    }
}
