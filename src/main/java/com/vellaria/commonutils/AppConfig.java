/*
 * Build constants read at runtime; STORE_PACKAGE is the store app package that AppStoreUtils pins
 * its market intents to.
 */
package com.vellaria.commonutils;

/**
 * Build-time generated config
 */
public final class AppConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.vellaria.commonutils";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "google";

    public static final String STORE_PACKAGE = "com.android.vending";
}
