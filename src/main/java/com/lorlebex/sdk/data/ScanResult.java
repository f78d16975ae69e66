/*
 * Result of scanning one package: identity (name, MD5, path, size, SHA1), verdict (score, threat
 * name, tags, category) and display data. Every result starts with score -1 and trusted false, and
 * classifyByScore turns a score into a threat name and a tag set from ThreatLevels. compareTo
 * sorts by descending score, while equals and hashCode use only the package name, so results that
 * differ only in MD5 or score count as equal in sets and maps. toPkgInfo converts back with a
 * subset of fields.
 */
package com.lorlebex.sdk.data;

import android.content.Context;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import threat.ThreatLevels;

@SuppressWarnings("unused")
public class ScanResult implements Serializable, Comparable<ScanResult> {
    /**
     * Fixed serialization version; changing it makes previously serialized results fail to
     * deserialize.
     */
    static final long serialVersionUID = 6639583737921199633L;
    /**
     * package name
     */
    private String packageName;
    /**
     * md5 of a file being scanned
     */
    private String md5;
    /**
     * application name
     */
    private String appName;
    /**
     * pkg size
     */
    private long size;
    /**
     * the score of file
     */
    private int score;
    private String threatName;
    private String category;
    private String[] tags;
    private String description;
    private int priority;
    private int versionCode;
    private String versionName;
    private boolean trusted;
    private String[] warnings;
    private String path;
    private String sha1;
    private int count;
    private int rating;
    private boolean installed;

    /**
     * MD5 defaults to an empty string rather than null.
     */
    public ScanResult(String pkgName) {
        this(pkgName, "");
    }

    public ScanResult(String pkgName, String md5) {
        this.packageName = pkgName;
        this.md5 = md5;
        // -1 marks a result not yet scored; passed to classifyByScore, it falls in the Unknown
        // band.
        setScore(-1);
        setTrusted(false);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPackageName(String pkgName) {
        this.packageName = pkgName;
    }


    public void setScore(int score) {
        this.score = score;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThreatName(String threatName) {
        this.threatName = threatName;
    }

    /**
     * Classify the score to malware/PUA/benign manually
     */
    public void classifyByScore(int score) {
        // Bands are 8 and above malware, 6 to 7 PUA, 0 to 5 benign, and negative unknown. For
        // example, 7 gives Android.PUA.General with PUA_TAGS, and -1 gives Unknown. The score is
        // stored first, so getScore matches the chosen band.
        this.score = score;
        if (score >= 8) {
            this.threatName = "Android.Malware.General";
            this.setTags(ThreatLevels.MALWARE_TAGS);

        } else if (score >= 6) {
            this.threatName = "Android.PUA.General";
            this.setTags(ThreatLevels.PUA_TAGS);
        } else if (score >= 0) {

            this.threatName = "Android.Benign";
            this.setTags(ThreatLevels.BENIGN_TAGS);
        } else {

            this.threatName = "Unknown";
            this.setTags(ThreatLevels.UNKNOWN_TAGS);
        }
    }


    /**
     * Emits only packageName, MD5 and size, and ctx is not used. A null name or MD5 leaves that
     * key out, because org.json removes null values.
     */
    public JSONObject toJson(Context ctx) {
        JSONObject pkgInfo = new JSONObject();
        try {
            pkgInfo.put("packageName", packageName);
            pkgInfo.put("MD5", md5);
            pkgInfo.put("size", size);
            String s = pkgInfo.toString();
        } catch (JSONException e) {
            String errMsg = "toJSON JSONException: " + e.getMessage();
        }
        return pkgInfo;
    }

    /**
     * Copies name, MD5, path, size, installed, SHA1 and rating. App name, version and verdict
     * fields stay unset on the PkgInfo.
     */
    public PkgInfo toPkgInfo() {
        PkgInfo info = new PkgInfo(packageName);
        info.setMd5(md5);
        info.setPkgPath(path);
        info.setSize(size);
        info.setInstalled(installed);
        info.setSha1(sha1);
        info.setRating(rating);
        return info;
    }

    @Override
    public int compareTo(ScanResult s) {
        if (this == s)
            return 0;
        // Negative when this result has the higher score, so sorting puts the highest score first;
        // for example, this 8 and other 3 gives -5.
        int diff = s.score - this.score;
        return diff;
    }

    public String getPath() {
        return path;
    }

    public String getAppName() {
        return appName;
    }

    public String[] getWarnings() {
        return warnings;
    }

    public String getSha1() {
        return sha1;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof ScanResult)) return false;
        ScanResult anotherR = (ScanResult) another;

        // Identity is the package name alone, matching hashCode below.
        return this.packageName.equals(anotherR.packageName);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0; otherwise the hash agrees with equals.
        return packageName == null ? 0 : packageName.hashCode();
    }

    public int getRating() {
        return rating;
    }

    public int getCount() {
        return count;
    }

    public String getMd5() {
        return md5;
    }

    public String getPackageName() {
        return packageName;
    }


    public int getScore() {
        return score;
    }

    public long getSize() {
        return size;
    }

    public String getCategory() {
        return category;
    }

    public String[] getTags() {
        return tags;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getPriority() {
        return priority;
    }

    public String getDescription() {
        return description;
    }

    public String getThreatName() {
        return threatName;
    }

    public boolean getTrusted() {
        return trusted;
    }

    public boolean getInstalled() {
        return installed;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setWarnings(String[] warnings) {
        this.warnings = warnings;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTrusted(boolean trusted) {
        this.trusted = trusted;
    }
}
