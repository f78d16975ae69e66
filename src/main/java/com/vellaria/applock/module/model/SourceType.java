/*
 * Int constants for where a theme's files are kept, used as the values of LockerTheme.sourceType.
 */
package com.vellaria.applock.module.model;

public @interface SourceType {
    int ASSET = 0;
    int RES = 1;
    int NETWORK = 2;
}
