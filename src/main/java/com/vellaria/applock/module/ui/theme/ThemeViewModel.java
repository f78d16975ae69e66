/*
 * Exposes locker themes to the theme screen through LiveData lists for two theme types and a
 * per-theme avatar image and name. It downloads a theme's zip from Firebase Storage into the cache
 * and unpacks it into app storage. It reads and writes selection, unlock and shown state in
 * LockerThemeRepository. A list returned by getThemesByType carries no value until loadThemes has
 * run for that type on the main thread.
 */
package com.vellaria.applock.module.ui.theme;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageTask;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.model.ThemeType;
import com.vellaria.applock.module.repository.LockerThemeRepository;

import java.io.File;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class ThemeViewModel extends AndroidViewModel {

    /**
     * Holds the type-2 list, and is also what getThemesByType returns for every type other than 1.
     */
    private MutableLiveData<List<LockerTheme>> secondaryThemes = new MutableLiveData<>();
    private MutableLiveData<List<LockerTheme>> primaryThemes = new MutableLiveData<>();

    private LockerThemeRepository repository;

    @Inject
    public ThemeViewModel(@NonNull Application application, LockerThemeRepository repository) {
        super(application);
        this.repository = repository;
    }


    /**
     * Returns the "theme" subfolder of the cache dir, creating it if needed, or null when no
     * Application is attached; downloaded zips are written here.
     */
    private File getThemeCacheDir() {
        if (getApplication() == null) {
            return null;
        }
        File dir = new File(getApplication().getCacheDir(), "theme");
        FileUtils.createOrExistsDir(dir);

        return dir;
    }

    /**
     * Unzip target for a theme: a directory under the app's files dir named by the theme's source
     * path, created if missing.
     */
    private File getThemeFile(LockerTheme theme) {
        File dir = new File(getApplication().getFilesDir(), theme.getSourcePath());
        FileUtils.createOrExistsDir(dir);
        return dir;
    }

    /**
     * Wraps the theme in a LiveData that already holds it, so the mapped LiveData computes its
     * (asset URL, display name) pair on first observation; a null theme yields a null value.
     */
    public LiveData<Pair<String, String>> loadThemeAvatar(LockerTheme theme) {

        String[] AVATAR_NAMES = new String[]{"Jockson", "Grace", "Join", "Emmma", "Nobad", "Hatd", "Jucy", "Michael"};

        MutableLiveData<LockerTheme> themeData = new MutableLiveData<>();
        themeData.setValue(theme);

        return Transformations.map(
                themeData,
                t -> buildAvatarPair(AVATAR_NAMES, t)
        );
    }

    /**
     * Picks a name index and an image number from the id, for example id 13 gives 13 % 8 = 5, so
     * names[5] and avatar6.png. A negative id gives a negative remainder in Java, such as -3, so
     * both index and image are drawn at random and independently; they may then not correspond.
     */
    private Pair buildAvatarPair(String[] names, LockerTheme t) {
        if (t == null) {
            return null;
        }

        int avatarIndex = t.getId() % 8;
        int imageIndex = t.getId() % 8 + 1;
        if (avatarIndex < 0) {
            avatarIndex = new Random().nextInt(8);
        }

        String url = "file:///android_asset/avatar/avatar" + ((imageIndex < 1 || imageIndex > 8) ? (new Random().nextInt(8) + 1) : imageIndex) + ".png";

        // The chosen name is formatted into the theme_avatar_name string resource.
        String name = getApplication().getString(AppResources.ModuleStringR.theme_avatar_name, names[avatarIndex]);

        return new Pair<String, String>(url, name);

    }

    /**
     * Deletes any earlier zip named source_<id>.zip, then downloads the storage object at the
     * theme's source zip path. The callback is attached only to success, so a failed download
     * reaches the caller only through the returned task.
     */
    public StorageTask<FileDownloadTask.TaskSnapshot> downloadTheme(LockerTheme theme, final DownloadCallback callback) {
        File file = new File(getThemeCacheDir(), "source_" + theme.getId() + ".zip");
        File unPackagedDir = getThemeFile(theme);
        if (file.exists()) {
            file.delete();
        }
        return FirebaseStorage.getInstance().getReference().child(theme.getSourceZip()).
                getFile(file).addOnSuccessListener(taskSnapshot -> {
            onThemeDownloaded(file, unPackagedDir, callback, theme, taskSnapshot);
        });
    }

    /**
     * Runs after a successful download and unzips into the theme's directory. It reports true if
     * unzipFile returns normally and false if it throws. The callback may be null.
     */
    private static void onThemeDownloaded(File source, File dirToUnpkg, DownloadCallback callback, LockerTheme theme, FileDownloadTask.TaskSnapshot taskSnapshot) {
        try {
            ZipUtils.unzipFile(source, dirToUnpkg);
            if (callback != null) {
                callback.onDownloadResult(theme, true);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onDownloadResult(theme, false);
            }
        }

    }

    public LiveData<LockerTheme> observeSelectedTheme() {
        return repository.observeTheme();
    }

    public LockerTheme getSelectedTheme() {
        return repository.getCurrentTheme();
    }

    /**
     * Type 1 maps to the primary list and any other value to the secondary list.
     */
    public LiveData<List<LockerTheme>> getThemesByType(@ThemeType int type) {
        if (type == 1) {
            return primaryThemes;
        } else {
            return secondaryThemes;
        }
    }

    /**
     * A theme counts as unlocked exactly when the repository reports it downloaded.
     */
    public boolean isThemeUnlocked(LockerTheme theme) {
        return repository.isThemeDownloaded(theme);
    }

    /**
     * Only marks the theme downloaded in the repository; making it the current theme is
     * saveTheme's job.
     */
    public void applyTheme(LockerTheme theme) {
        repository.markThemeDownloaded(theme);
    }

    public void resetTheme() {
        repository.markThemeShown();
    }

    /**
     * Loads synchronously and publishes with setValue, so this must run on the main thread; types
     * other than 1 and 2 are ignored.
     */
    public void loadThemes(@ThemeType int type) {
        if (type == 1) {
            primaryThemes.setValue(repository.getThemes(type));
        } else if (type == 2) {
            secondaryThemes.setValue(repository.getThemes(type));
        }
    }

    public void saveTheme(LockerTheme theme) {
        repository.setCurrentTheme(theme);
    }

    public static interface DownloadCallback {
        void onDownloadResult(LockerTheme theme, boolean succeeded);

    }
}
