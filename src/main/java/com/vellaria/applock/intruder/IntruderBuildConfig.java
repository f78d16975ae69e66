/*
 * Compile-time constants for the intruder module build: debugging off, release build type, and its
 * application id and flavor.
 */
package com.vellaria.applock.intruder;

public final class IntruderBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellaria.applock.intruder";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
}
