/*
 * Holds the scan details of one installed app (data size, version name and code, APK path and MD5
 * hash) on top of the package name, app name and selection flag kept by AppModel. fromScanResult
 * copies each of those fields from a ScanResult into a new instance; the remaining methods are
 * plain accessors plus a few derived or fixed values.
 */
package app.model;

import android.content.pm.ApplicationInfo;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.vellaria.applock.module.model.AppModel;
import com.lorlebex.sdk.data.ScanResult;

import java.util.Arrays;
import java.util.List;

public class AppInfo extends AppModel {
    private long dataSize;
    private String versionName;
    private int versionCode;
    private String apkPath;
    private String md5;

    public AppInfo() {
        // Empty package and app names, so the fields are filled in later through setters.
        super("", "");
    }

    public AppInfo(String packageName, String appName) {
        super(packageName, appName);
    }

    public static AppInfo fromScanResult(ScanResult result) {
        AppInfo appInfo = new AppInfo(result.getPackageName(), result.getAppName());
        appInfo.setDataSize(result.getSize());
        appInfo.setVersionName(result.getVersionName());
        appInfo.setVersionCode(result.getVersionCode());
        appInfo.setMd5(result.getMd5());
        // apkPath stays null when the result has no path.
        appInfo.setApkPath(result.getPath());
        return appInfo;
    }

    public List<String> getDataDirs() {
        // One fixed-size entry: the external storage root followed by /Android/data/ and the
        // package name; Arrays.asList does not allow adding or removing entries.
        return Arrays.asList(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName());
    }

    public long getDataSize() {
        return dataSize;
    }

    public String getVersionName() {
        return versionName;
    }

    
    /**
     * Returns the app name unchanged.
     */
    public String getDisplayName() {
        return getAppName();
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getMd5() {
        return md5;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Reads the same field as getDataSize.
     */
    public long getSizeBytes() {
        return dataSize;
    }

    @Nullable
    public ApplicationInfo getApplicationInfo2() {
        // Returns null in every case.
        return null;
    }

    public int getDefaultIconRes() {
        return android.R.drawable.sym_def_app_icon;
    }

    
    public void toggleSelected() {
        // Flips the selection flag kept by AppModel, so two calls leave it as it was.
        setSelected(!isSelected());
    }

}
