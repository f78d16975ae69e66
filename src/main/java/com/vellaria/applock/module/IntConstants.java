package com.vellaria.applock.module;

/**
 * Integers constants used in code
 */
public class IntConstants {

    /**
     * Int Value 0
     */
    public static final int VALUE_ZERO = 0;

    /**
     * Int Value 1
     */
    public static final int VALUE_ONE = 1;

    /**
     * Int Value 2
     */
    public static final int VALUE_TWO = 2;
}
