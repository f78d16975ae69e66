/*
 * Links a name and a path to a ScanDetails object. All three are set at construction and can be
 * replaced, and the details object is held by reference, not copied.
 */
package com.lorlebex.sdk.data;

public class ScanEntry {
    private String name;
    private String path;
    private ScanDetails details;

    public ScanEntry(String name, String path, ScanDetails details) {
        this.name = name;
        this.path = path;
        this.details = details;
    }

    public ScanDetails getDetails() {
        return details;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setDetails(ScanDetails details) {
        this.details = details;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
