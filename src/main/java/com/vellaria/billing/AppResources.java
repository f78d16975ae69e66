package com.vellaria.billing;

/**
 * Holds one integer resource id constant and cannot be instantiated.
 */
public final class AppResources {
  private AppResources() { }

  public static final class ResourceIds {
    public static final int RESOURCE_ID = 2131886219;

    private ResourceIds() { }
  }
}
