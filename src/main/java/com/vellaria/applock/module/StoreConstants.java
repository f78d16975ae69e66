/*
 * Declares public string constants: a key, a product identifier and four package names, all fixed
 * at compile time.
 */
package com.vellaria.applock.module;

public final class StoreConstants {

    public static final String ENCODED_KEY = "YOUR_PLAY_LICENSE_KEY";

    public static final String PRODUCT_REMOVE_AD = "remove_ad";

    public static final String PACKAGE_BLOCK_PUZZLE = "com.zl.blockgame.blockpuzzle";
    public static final String PACKAGE_SOLITAIRE = "com.litegames.solitaire";
    public static final String PACKAGE_CALCULATOR = "com.keepsafe.calculator";
    public static final String PACKAGE_CLEANER = "com.vellaria.cleaner";

}
