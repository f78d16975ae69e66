/*
 * Mutable holder for one app's descriptive data. The name is set at construction, while label,
 * file path, version name, MD5, signer and size stay null or zero until their setters run.
 */
package com.lorlebex.sdk.data;

public class AppDetails {
    /**
     * The fields have package access, so other classes in com.lorlebex.sdk.data can read and write
     * them directly, bypassing the accessors below.
     */
    String name;
    String label;
    String filePath;
    String versionName;
    String md5;
    String signer;
    int size;

    public AppDetails(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getSigner() {
        return signer;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
