/*
 * Progress record for a URL filtering request, carrying the per-URL results once the request
 * completes; the list is stored exactly as given.
 */
package com.lorlebex.sdk.cloudscan;

import com.lorlebex.sdk.data.ScanProgress;

import java.util.List;

import webfilter.UrlResult;

public class UrlFilterResult extends ScanProgress {
    List<UrlResult> results;

    public List<UrlResult> getResults() {
        return results;
    }

    public void setResults(List<UrlResult> results) {
        this.results = results;
    }
}
