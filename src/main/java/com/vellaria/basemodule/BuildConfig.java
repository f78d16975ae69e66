package com.vellaria.basemodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellaria.basemodule";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final boolean FLAG_ENABLED = true;
  public static final boolean FLAG_DISABLED = false;
}
