/*
 * Holds compile-time constants for this build, including the application id, the release build
 * type and an installer package name; DEBUG is false.
 */
package com.vellaria.applock.module;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellaria.applock.module";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final boolean TRUE_FLAG = true;
  public static final boolean FALSE_FLAG = false;

  public static final String INSTALLER_PACKAGE = "com.android.vending";
}
