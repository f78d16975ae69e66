/*
 * Holds an app's package name and label, plus a selection flag and an optional ApplicationInfo.
 * Identity depends only on the package name, and sorting puts selected apps first and then orders
 * by label.
 */
package com.vellaria.applock.module.model;

import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

public class AppModel implements Comparable {

    private String packageName;
    private String appName;

    /**
     * Gson and Java serialization skip transient fields, so only the package name and label are
     * serialized.
     */
    private transient boolean isSelected = false;

    private transient ApplicationInfo applicationInfo;

    public AppModel(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getPackageName() {
        return packageName;
    }
    public boolean isSelected() {
        return isSelected;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof  AppModel)) {
            return false;
        }

        AppModel other = (AppModel) obj;

        // Two models with the same package but a different label or selection are equal, so
        // hash-based collections keep one entry per package.
        return ObjectsCompat.equals(this.packageName, other.packageName);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(packageName);
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // A non-AppModel argument throws ClassCastException here, and a null appName throws when
        // the labels are compared.
        AppModel other = (AppModel) o;

        if(this.isSelected && !other.isSelected) {
            return -1;
        }

        if(!this.isSelected && other.isSelected) {
            return 1;
        }

        // String.compareTo is case-sensitive, so among unselected apps "Zoo" sorts before "alpha"
        // ('Z' is 90, 'a' is 97). A selected "Zoo" comes before any unselected app.
        return this.appName.compareTo(other.appName);
    }
}
