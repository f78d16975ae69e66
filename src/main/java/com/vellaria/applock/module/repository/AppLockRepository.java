/*
 * Keeps the set of locked app packages, the lock password and a security question and answer in a
 * private SharedPreferences file named after the app's package, and tracks in memory when each
 * package was last unlocked. The protected set is loaded lazily by getProtectedPackages, and every
 * add, remove and lookup goes through it, so the cached set and the stored set stay in step. Each
 * change writes the whole set back. Unlock times live only in a map and are never persisted, so
 * they reset with the process or with clearUnlockCache.
 */
package com.vellaria.applock.module.repository;

import android.app.Application;
import android.content.Context;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.vellaria.applock.module.model.AppModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@Singleton
public class AppLockRepository {

    private static final String PROTECT_APPLIST_KEY = "KEY_PROTECT_APPLIST";
    private static final String PASSWORD_KEY = "key_pswd";
    private static final String SECURITY_QUESTION_KEY = "key_security_question";
    private static final String SECURITY_ANSWER_KEY = "key_security_answer";

    private SPUtils prefs;

    /**
     * Lazily filled cache of the protected set; null means not loaded yet, and
     * getProtectedPackages replaces that with a non-null set on first use.
     */
    private Set<String> protectedPackages;

    /**
     * Maps a package name to the wall-clock millis of its last markUnlocked call; held only in
     * memory.
     */
    private Map<String, Long> unlockTimes = new ArrayMap<>();

    @Inject
    AppLockRepository(Application application) {
        // Uses the same file name and mode as isPasswordSet, so both read the same password entry.
        this.prefs = SPUtils.getInstance(application.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * 从以"|"分隔的字符串读取需要保护的包名
     */
    private void loadSelectedPackages() {
        // Fallback source, used only when no set is stored under PROTECT_APPLIST_KEY; a missing or
        // empty string leaves protectedPackages null, and "a|b||c" yields a, b and c because empty
        // pieces are skipped.
        String selectedIds = prefs.getString("key_selected_packages", null);
        if (!StringUtils.isEmpty(selectedIds)) {
            String[] results = selectedIds.split("\\|");
            protectedPackages = new ArraySet<>();
            for (String id : results) {
                if (!StringUtils.isEmpty(id)) {
                    protectedPackages.add(id);
                }
            }
        }
    }

    /**
     * Static check for callers without an injected instance; it gives the same result as
     * hasPassword because it opens the same preferences file.
     */
    public static boolean isPasswordSet(Context context) {
        SPUtils pref = SPUtils.getInstance(context.getPackageName(), Context.MODE_PRIVATE);
        return !StringUtils.isEmpty(pref.getString(PASSWORD_KEY));
    }

    /**
     * 保存需要保护的包名
     */
    private void saveProtectedApps() {
        prefs.put(PROTECT_APPLIST_KEY, protectedPackages);
    }

    public void addApp(AppModel appModel) {
        Set<String> list = getProtectedPackages();
        // Writes to storage only when the package was not already present.
        if (list.add(appModel.getPackageName())) {
            protectedPackages = list;
            saveProtectedApps();
        }
    }

    public void addPackage(String packageName) {
        // On a match it returns before touching storage, so a duplicate package causes no write.
        for (String pkg : getProtectedPackages()) {
            if (pkg.equals(packageName)) {
                return;
            }
        }
        Set<String> list = getProtectedPackages();
        if (list.add(packageName)) {
            protectedPackages = list;
            saveProtectedApps();
        }


    }

    /**
     * Adds every package and saves once, even when none of them was new.
     */
    public void addApps(List<AppModel> appModelList) {
        Set<String> list = getProtectedPackages();
        for (AppModel appModel : appModelList) {
            list.add(appModel.getPackageName());
        }
        protectedPackages = list;
        saveProtectedApps();
    }

    public void clearUnlockCache() {
        unlockTimes.clear();
    }

    public String getPassword() {
        return prefs.getString(PASSWORD_KEY);
    }

    public Set<String> getProtectedPackages() {

        // Sources are tried in order: the stored string set, then the pipe-separated string, then
        // an empty set, so callers never get null.
        if (protectedPackages == null) {
            protectedPackages = prefs.getStringSet(PROTECT_APPLIST_KEY, null);
            if (protectedPackages != null) {
                // Copied because Android forbids modifying the set returned by SharedPreferences,
                // and the add and remove methods change this set in place.
                protectedPackages = new HashSet<>(protectedPackages);
            }

            if (protectedPackages == null) {
                loadSelectedPackages();
            }

            if (protectedPackages == null) {
                protectedPackages = new HashSet<>();
            }
        }
        return protectedPackages;
    }

    public String getSecurityAnswer() {
        return prefs.getString(SECURITY_ANSWER_KEY);
    }

    /**
     * Returns the value saved by setSecurityQuestion; when nothing is saved it is SPUtils' default
     * for getInt.
     */
    public int getSecurityQuestion() {
        return prefs.getInt(SECURITY_QUESTION_KEY);
    }

    public boolean hasPassword() {
        return !StringUtils.isEmpty(getPassword());
    }

    /**
     * An entry counts for three minutes (180000 ms) after markUnlocked. If a package is marked at
     * time T, a check at T+120000 ms returns true, while one at T+200000 ms returns false and
     * removes the entry, so later checks find nothing.
     */
    public boolean isUnlocked(String packageName){
        Long unlockTime = this.unlockTimes.get(packageName);
        if(unlockTime == null) {
            return false;
        } else {
            long currTimeStamp = System.currentTimeMillis();
            if(currTimeStamp - unlockTime < TimeUnit.MINUTES.toMillis(3)) {
                return true;
            } else {
                this.unlockTimes.remove(packageName);
                return false;
            }
        }
    }

    public boolean isAppProtected(AppModel appModel) {
        return getProtectedPackages().contains(appModel.getPackageName());
    }

    public boolean isPackageProtected(String packageName) {
        return getProtectedPackages().contains(packageName);
    }

    public void markUnlocked(String packageName){
        this.unlockTimes.put(packageName, System.currentTimeMillis());
    }

    /**
     * Saves only if the package was actually in the set.
     */
    public void removeApp(AppModel appModel) {
        Set<String> list = getProtectedPackages();
        if (list.remove(appModel.getPackageName())) {
            protectedPackages = list;
            saveProtectedApps();
        }
    }

    public void setPassword(String password) {
        prefs.put(PASSWORD_KEY, password);
    }

    public void setSecurityAnswer(String securityAnswer) {
        prefs.put(SECURITY_ANSWER_KEY, securityAnswer);
    }

    public void setSecurityQuestion(int securityQuestion) {
        prefs.put(SECURITY_QUESTION_KEY, securityQuestion);
    }
}
