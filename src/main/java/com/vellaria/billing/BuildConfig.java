package com.vellaria.billing;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.vellaria.billing";
  public static final String BUILD_TYPE = "release";
}
