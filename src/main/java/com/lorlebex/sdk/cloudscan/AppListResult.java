/*
 * Progress record that also carries the list of per-app scan results, stored exactly as the setter
 * receives it.
 */
package com.lorlebex.sdk.cloudscan;

import com.lorlebex.sdk.data.ScanProgress;
import com.lorlebex.sdk.data.ScanResult;

import java.util.List;

public class AppListResult extends ScanProgress {
    List<ScanResult> appInfos;

    public List<ScanResult> getAppInfos() {
        return appInfos;
    }

    public void setAppInfos(List<ScanResult> appInfos) {
        this.appInfos = appInfos;
    }
}
