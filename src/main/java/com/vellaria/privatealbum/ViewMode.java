/*
 * Holds distinct ints 0, 1 and 2 naming single, multi and normal modes.
 */
package com.vellaria.privatealbum;

/**
 * View mode constants.
 */

public class ViewMode {

    public static final int MODE_SINGLE = 0x00;

    public static final int MODE_MULTI = 0x01;

    public static final int MODE_NORMAL = 0x02;

}
