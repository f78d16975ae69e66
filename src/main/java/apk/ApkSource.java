/*
 * Carries one APK's file path, package and signing details, filled at once by the seven-argument
 * constructor or bit by bit through the setters. toJson writes six of the fields for the scan
 * cache; the path and the installed flag stay out of the JSON, since the path is the key
 * SimplifiedAppDAO stores that JSON under.
 */
package apk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One APK file to scan: its path and, once known, its package details, md5 and signing
 * certificate SHA1. toJson gives the form CloudScanClient caches by path.
 */
public class ApkSource {
    private String path;
    private String packageName;
    private String md5;
    private String certSha1;
    private int versionCode;
    private String versionName;
    private String appName;
    /** True for an app that came with the system. */
    private boolean installed;

    public ApkSource() {
    }

    /**
     * Only the path is set; the other fields stay null, 0 or false until the setters fill them.
     */
    public ApkSource(String path) {
        this.path = path;
    }

    public ApkSource(String certSha1, boolean preInstalled, int versionCode, String versionName,
                     String path, String appName, String packageName) {
        this.certSha1 = certSha1;
        // The preInstalled argument becomes the installed flag that getInstalled returns.
        this.installed = preInstalled;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.path = path;
        this.appName = appName;
        this.packageName = packageName;
    }

    /**
     * A null string field gives no key at all, because JSONObject.put with a null value removes
     * the name; versionCode is always written, and is 0 when never set.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("md5", md5);
            json.put("packageName", packageName);
            json.put("versionName", versionName);
            json.put("appName", appName);
            json.put("versionCode", versionCode);
            json.put("certSha1", certSha1);
        } catch (JSONException e) {
            e.getMessage();
        }
        return json;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getCertSha1() {
        return certSha1;
    }

    public void setCertSha1(String certSha1) {
        this.certSha1 = certSha1;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean getInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }
}
