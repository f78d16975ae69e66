package com.vellaria.basemodule;

/**
 * This module's resource names as its callers write them; each one holds the value of its R field.
 */
public final class BaseResources {

    private BaseResources() {
    }

    public static final class ViewIds {
        /** The fragment container of activity_container_base. */
        public static final int fragmentContainer = R.id.fragment_container;
    }
}
