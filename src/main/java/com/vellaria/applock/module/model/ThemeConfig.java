/*
 * Holds a config version with its lists of PIN themes and pattern themes. The references are
 * final, and the lists are stored exactly as given.
 */
package com.vellaria.applock.module.model;

import java.util.List;

public class ThemeConfig {
    public final List<LockerPinTheme> pinThemes;
    public final List<LockerPatternTheme> patternThemes;
    public final int version;

    public ThemeConfig(int version, List<LockerPinTheme> pinThemes, List<LockerPatternTheme> patternThemes) {
        this.version = version;
        this.pinThemes = pinThemes;
        this.patternThemes = patternThemes;
    }
}
