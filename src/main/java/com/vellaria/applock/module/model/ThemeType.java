/*
 * Int constants for the kinds of lock theme: pattern, PIN or custom.
 */
package com.vellaria.applock.module.model;

public @interface ThemeType {
    int PATTERN = 1;
    int PIN = 2;
    int CUSTOM = 3;
}
