package com.vellaria.notepad;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellaria.notepad";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
}
