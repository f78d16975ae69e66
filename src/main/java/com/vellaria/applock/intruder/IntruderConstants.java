/*
 * Integer codes for three states: idle 0, active 1 and done 2.
 */
package com.vellaria.applock.intruder;

public class IntruderConstants {

    public static final int STATE_IDLE      = 0;
    public static final int STATE_ACTIVE    = 1;
    public static final int STATE_DONE      = 2;

}
