/*
 * Client region, stored by SharedPrefs as fixed int codes, not ordinals.
 */
package com.lorlebex.sdk.data;

public enum Region {

    INTL,CHN,BAIDU

}
