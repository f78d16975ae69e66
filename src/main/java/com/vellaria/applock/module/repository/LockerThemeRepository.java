/*
 * Chooses and persists the lock-screen theme, lists built-in and remotely configured themes, and
 * tracks which themes are downloaded and when the theme prompt was last shown. The current theme
 * is cached in a field and pushed to a LiveData whenever setCurrentTheme changes it.
 * getCurrentTheme resolves it from a stored JSON copy, then from older setting keys, then the
 * default pattern theme. Lock mode 1 means pattern and 2 means PIN; setCurrentTheme keeps the mode
 * in step with the stored theme so the JSON is parsed into the matching class. Remote themes come
 * from RemoteConfigRepository, which may not have a config yet.
 */
package com.vellaria.applock.module.repository;

import android.app.Application;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.module.model.LockerPatternTheme;
import com.vellaria.applock.module.model.LockerPinTheme;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.model.ThemeConfig;
import com.vellaria.applock.module.model.ThemeType;
import com.vellaria.commonutils.GsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LockerThemeRepository {

    private static final String CURRENT_THEME_KEY = "KEY_CURRENT_THEME";
    private static final String DOWNLOADED_THEMES_KEY = "KEY_DOWNLOADED_THEMES";
    private static final String LOCK_MODE_KEY = "KEY_LOCK_MODE";
    private static final String THEME_LAST_SHOW_KEY = "KEY_THEME_LAST_SHOW";

    /**
     * Built-in defaults; their ids, 0 and 1000, are also the ids treated as downloaded before
     * anything is recorded.
     */
    public static final LockerPatternTheme DEFAULT_PATTERN_THEME = new LockerPatternTheme(0, 0, "theme/pattern/0", 4, Arrays.asList("#ffffffff"), null);
    public static final LockerPinTheme DEFAULT_PIN_THEME = new LockerPinTheme(1000, 0, "theme/number/0", null) ;

    /**
     * Filled once in the static block. Positions 0 to 7 are the indexes resolveSavedTheme reads,
     * holding pattern ids 0 to 7 and PIN ids 1000 to 1007.
     */
    private static final List<LockerPatternTheme> PATTERN_THEMES = new ArrayList<>();

    private static final List<LockerPinTheme> PIN_THEMES = new ArrayList<>();


    static  {
        PATTERN_THEMES.add(DEFAULT_PATTERN_THEME);
        PATTERN_THEMES.add(new LockerPatternTheme(1, 0, "theme/pattern/1", 4, Arrays.asList("#ffffffff"), "bg.webp"));

        PATTERN_THEMES.add(new LockerPatternTheme(2, 0, "theme/pattern/2", 4, Arrays.asList("#6628e0d2"), "bg.webp"));
        PATTERN_THEMES.add(new LockerPatternTheme(3, 0, "theme/pattern/3", 4, Arrays.asList("#ffffaf5f"), "bg.webp"));

        PATTERN_THEMES.add(new LockerPatternTheme(4, 0, "theme/pattern/4", 4, Arrays.asList("#ffffffff"), "bg.webp"));
        PATTERN_THEMES.add(new LockerPatternTheme(5, 0, "theme/pattern/5", 4, Arrays.asList("#ffffffff"), "bg.webp"));

        PATTERN_THEMES.add(new LockerPatternTheme(6, 0, "theme/pattern/6", 4, Arrays.asList("#ffffffff"), "bg.webp"));
        PATTERN_THEMES.add(new LockerPatternTheme(7, 0, "theme/pattern/7", 4, Arrays.asList("#ffffffff"), "bg.webp"));

        PIN_THEMES.add(DEFAULT_PIN_THEME);
        PIN_THEMES.add(new LockerPinTheme(1001, 0, "theme/number/1",  "bg.webp"));

        PIN_THEMES.add(new LockerPinTheme(1002, 0, "theme/number/2", "bg.webp"));
        PIN_THEMES.add(new LockerPinTheme(1003, 0, "theme/number/3", "bg.webp"));
        PIN_THEMES.add(new LockerPinTheme(1004, 0, "theme/number/4", "bg.webp"));

        PIN_THEMES.add(new LockerPinTheme(1005, 0, "theme/number/5", "bg.webp"));
        PIN_THEMES.add(new LockerPinTheme(1006, 0, "theme/number/6", "bg.webp"));
        PIN_THEMES.add(new LockerPinTheme(1007, 0, "theme/number/7", "bg.webp"));
    }
    private LockerTheme currentTheme;

    private MutableLiveData<LockerTheme> themeLiveData;

    private RemoteConfigRepository themeConfigRepository;

    private SPUtils prefs;

    private Application application;

    @Inject
    LockerThemeRepository(Application app, RemoteConfigRepository themeConfigRepository) {
        themeLiveData = new MutableLiveData<>();
        this.themeConfigRepository = themeConfigRepository;
        this.application = app;
        prefs = SPUtils.getInstance(app.getPackageName());
        // Runs at construction so observers get a theme at once; this calls getCurrentTheme, which
        // reads and parses preferences.
        themeLiveData.setValue(getCurrentTheme());
    }

    /**
     * 根据 key_setting_theme 和 key_pswd_type 设置解析主题
     */
    private LockerTheme resolveSavedTheme(){
        // Maps older settings onto the built-in lists: the saved value is a list index and
        // key_pswd_type picks the list. For example, index 3 with type 2 gives the PIN theme with
        // id 1003. Any other type, or an index of -1 or above 7, yields null.
        int savedThemeId = prefs.getInt("key_setting_theme", 0);

        if(savedThemeId != -1 && savedThemeId <=7) {
            int lockMode = prefs.getInt("key_pswd_type", 1);
            if(lockMode == 1) {
                return PATTERN_THEMES.get(savedThemeId);
            } else if(lockMode == 2) {
                return PIN_THEMES.get(savedThemeId);
            }
        }

        return null;
    }

    public LockerTheme getCurrentTheme(){
        if(currentTheme == null) {
            // The stored JSON is parsed with the class chosen by the lock mode, so the two keys
            // must be written together, as setCurrentTheme does.
            String savedTheme = prefs.getString(CURRENT_THEME_KEY, null);

            if(!TextUtils.isEmpty(savedTheme)){
                int lockModel = prefs.getInt(LOCK_MODE_KEY, 1);
                if(lockModel == 1){

                    currentTheme = GsonUtils.fromJsonString(savedTheme, LockerPatternTheme.class);
                } else {
                    currentTheme = GsonUtils.fromJsonString(savedTheme, LockerPinTheme.class);
                }
            }
        }

        if(currentTheme == null) {
            currentTheme = resolveSavedTheme();
        }

        if(currentTheme == null) {
            currentTheme = DEFAULT_PATTERN_THEME;
        }

        return currentTheme;
    }

    public LiveData<LockerTheme> observeTheme(){
        return this.themeLiveData;
    }

    public int getLockMode(){
        return prefs.getInt(LOCK_MODE_KEY, 1);
    }

    /**
     * Builds a new list on each call: the built-in themes of the chosen type first, then the
     * remote ones if a config has been fetched. Any type other than 1 gets the PIN themes.
     */
    public List<LockerTheme> getThemes(@ThemeType int type) {
        List<LockerTheme> themes = new ArrayList<>();
        ThemeConfig config = themeConfigRepository.getThemeConfig();
        if (type == 1) {
            themes.addAll(PATTERN_THEMES);

            if(config != null) {
                themes.addAll(config.patternThemes);
            }
        } else {
            themes.addAll(PIN_THEMES);

            if(config != null) {
                themes.addAll(config.pinThemes);
            }
        }

        return themes;
    }

    public boolean isThemeDownloaded(LockerTheme theme){
        String themeId = String.valueOf(theme.getId());
        // When nothing is stored, the two default theme ids count as downloaded.
        Set<String> downloadThemes = prefs.getStringSet(DOWNLOADED_THEMES_KEY, null);
        if(downloadThemes == null){
            downloadThemes = new HashSet<>();
            downloadThemes.add("0");
            downloadThemes.add("1000");
        }

        // Themes with sourceType 0 need only the recorded id. Other themes also need the file
        // under the app's files directory to be larger than 16 KB (16384 bytes), so a 10000-byte
        // file reads as not downloaded.
        if(theme.sourceType == 0){
            return downloadThemes.contains(themeId);
        } else {
            File file = new File(application.getFilesDir(), theme.getSourcePath());
            return downloadThemes.contains(themeId) && FileUtils.getLength(file) > 16*1024;
        }

    }

    public void markThemeDownloaded(LockerTheme theme){
        Set<String> downloadThemes = prefs.getStringSet(DOWNLOADED_THEMES_KEY, null);
        if(downloadThemes == null){
            downloadThemes = new HashSet<>();
            downloadThemes.add("0");
            downloadThemes.add("1000");
        } else {
            // Copied before adding because the set returned from preferences must not be modified
            // in place.
            downloadThemes = new HashSet<>(downloadThemes);
        }

        // Stores only when the id is new; the first call on an empty store also writes the two
        // default ids.
        if(downloadThemes.add(String.valueOf(theme.getId()))) {
            prefs.put(DOWNLOADED_THEMES_KEY, downloadThemes);
        }
    }

    public void markThemeShown(){
        prefs.put(THEME_LAST_SHOW_KEY, System.currentTimeMillis());
    }

    public void setLockMode(@ThemeType int lockMode){
        prefs.put(LOCK_MODE_KEY, lockMode);
    }

    public void setCurrentTheme(LockerTheme theme){
        if(theme == null){
            return;
        }

        // Skips storage and the LiveData update when the theme equals the cached one, so observers
        // are not notified again for the same theme.
        if(ObjectsCompat.equals(currentTheme, theme)) {
            return;
        }

        prefs.put(CURRENT_THEME_KEY, GsonUtils.toJson(theme));
        if(theme instanceof LockerPinTheme){
            setLockMode(2);
        } else if(theme instanceof LockerPatternTheme){
            setLockMode(1);
        }

        currentTheme = theme;
        // LiveData.setValue must be called on the main thread, so this method and the constructor
        // have to run there.
        themeLiveData.setValue(theme);
    }

    public boolean shouldShowThemePrompt(){
        long lastShownTime = prefs.getLong(THEME_LAST_SHOW_KEY);
        long nowTime = System.currentTimeMillis();

        // Returns true once at least four hours (14400000 ms) have passed since markThemeShown
        // last stored a time.
        return nowTime - lastShownTime >= TimeUnit.HOURS.toMillis(4);
    }
}
