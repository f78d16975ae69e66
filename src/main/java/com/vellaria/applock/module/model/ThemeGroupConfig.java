/*
 * Holds a version and two lists of theme identifier strings, read from the JSON keys number_themes
 * and pattern_themes. The constructor is private, so instances come only from inside the class or
 * through reflection, as Gson does.
 */
package com.vellaria.applock.module.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class of GroupConfig
 */
public class ThemeGroupConfig {
    public final int version;

    @SerializedName("number_themes")
    public final List<String> pinGroupThemes ;

    @SerializedName("pattern_themes")
    public final List<String> patternGroupThemes;

    private ThemeGroupConfig(int version, List<String> pinGroupThemes, List<String> patternGroupThemes) {
        this.pinGroupThemes = pinGroupThemes;
        this.patternGroupThemes = patternGroupThemes;
        this.version = version;
    }

}
