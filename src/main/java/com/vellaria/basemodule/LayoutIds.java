/*
 * Declares three integer id constants, numbered 0, 1 and 2.
 */
package com.vellaria.basemodule;

public class LayoutIds {

    public static final int ID_ALL = 0;
    public static final int ID_ONE = 1;
    public static final int ID_TWO = 2;
}
