package com.vellaria.applock;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellaria.applock.privacy.guard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.2.0";

  public static final boolean FLAG_ENABLED = true;
  public static final boolean FLAG_DISABLED = false;

}
