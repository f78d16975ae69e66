/*
 * Wraps Firebase Remote Config to supply lock-screen theme lists and the ad configuration.
 * refreshThemeConfig starts an asynchronous fetch-and-activate and, when it completes, parses the
 * theme config into a field that getThemeConfig returns; until the first completion that field is
 * null. Theme parsing takes two steps: one key lists group keys, and each group key holds a JSON
 * array of themes. The ad config is read on demand and falls back to a bundled asset.
 */
package com.vellaria.applock.module.repository;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.vellaria.ad.model.AdConfigModel;
import com.vellaria.applock.module.model.LockerPatternTheme;
import com.vellaria.applock.module.model.LockerPinTheme;
import com.vellaria.applock.module.model.ThemeConfig;
import com.vellaria.applock.module.model.ThemeGroupConfig;
import com.vellaria.commonutils.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteConfigRepository {

    private FirebaseRemoteConfig remoteConfig;

    private static final String THEME_CONFIG_KEY = "key_theme_config_new";

    public static final String AD_CONFIG_KEY = "key_ad_confog_privacyguard";

    /**
     * Last parsed result; replaced on every completed fetch, including by null when parsing yields
     * nothing.
     */
    private ThemeConfig themeConfig;

    /**
     * Fifteen minutes expressed in seconds, 900.
     */
    private static final long FETCH_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds(15);


    @Inject
    RemoteConfigRepository(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public void refreshThemeConfig(){
        // The completion handler runs on success or failure and reads whatever values Remote
        // Config has active, so a failed fetch still parses the previously activated or default
        // string.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> onRemoteFetched(task));
    }

    public void refreshThemeConfig(ThemeConfigListener listener){
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> onRemoteFetchedWithListener(listener, task));
    }

    private void onRemoteFetched(Task<Boolean> task){
        String themeString = remoteConfig.getString(THEME_CONFIG_KEY);
        themeConfig = parseThemeConfig(themeString);
    }

    private void onRemoteFetchedWithListener(ThemeConfigListener listener, Task<Boolean> task){
        String themeString = remoteConfig.getString(THEME_CONFIG_KEY);
        themeConfig = parseThemeConfig(themeString);

        // The listener receives the parsed config, which may be null.
        if(listener != null){
            listener.onConfigLoaded(themeConfig);
        }
    }

    private ThemeConfig parseThemeConfig(String themeString){
        // For example, a top-level value that lists pattern groups g1 and g2 yields the themes of
        // both arrays in that order. Pin groups are read only inside the branch where pattern
        // groups are present, so a config with pin groups but no pattern groups gives no PIN
        // themes.
        ThemeGroupConfig groupConfig = GsonUtils.fromJsonString(themeString, ThemeGroupConfig.class);
        if(groupConfig == null){
            return null;
        }
        List<LockerPatternTheme> patternThemes = new ArrayList<>();
        List<LockerPinTheme> pinThemes = new ArrayList<>();

        if(groupConfig.patternGroupThemes != null){
            for(String patternTheme : groupConfig.patternGroupThemes){
                String groupConfigString = remoteConfig.getString(patternTheme);
                patternThemes.addAll(GsonUtils.fromJsonList(groupConfigString, LockerPatternTheme[].class));
            }

            if(groupConfig.pinGroupThemes != null){
                for(String numberTheme : groupConfig.pinGroupThemes){
                    String groupConfigString = remoteConfig.getString(numberTheme);
                    pinThemes.addAll(GsonUtils.fromJsonList(groupConfigString, LockerPinTheme[].class));
                }
            }
        }

        // The constructor takes the PIN themes before the pattern themes.
        return new ThemeConfig(groupConfig.version, pinThemes, patternThemes);
    }

    /**
     * Tries the remote JSON first. It falls back to the asset config/ad_config.json when the
     * remote string is empty or when reading or parsing throws, and returns null if the asset also
     * fails.
     */
    public AdConfigModel getAdConfig() {
        try{
            String config = remoteConfig.getString(AD_CONFIG_KEY);
            if(!StringUtils.isEmpty(config)) {
                return GsonUtils.fromJsonString(config, AdConfigModel.class);
            } else {
                String configPath = "config/ad_config.json";
                String data = ResourceUtils.readAssets2String(configPath);
                return GsonUtils.fromJsonString(data, AdConfigModel.class);
            }
        } catch (Exception e) {
            try{
                String configPath = "config/ad_config.json";
                String data = ResourceUtils.readAssets2String(configPath);
                return GsonUtils.fromJsonString(data, AdConfigModel.class);
            } catch (Exception e1) {
                return null;
            }

        }
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    /**
     * Callback for the listener form of refreshThemeConfig, invoked from the fetch task's
     * completion listener.
     */
    public interface ThemeConfigListener{
        void onConfigLoaded(ThemeConfig config);
    }


}
