package com.lorlebex.sdk.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.lorlebex.sdk.cloudscan.CloudScanClient;
import com.lorlebex.sdk.cloudscan.InterestListStore;
import com.lorlebex.sdk.cloudscan.ScanCallback;
import com.lorlebex.sdk.data.ScanResult;
import com.lorlebex.sdk.data.SharedPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The periodic job CloudScanClient schedules after a scan (every 3 hours, on an unmetered network
 * while charging). It scans the APK files of the interest list again, those the server asked to
 * see; the scan stores the ones it still asks for as the new interest list.
 */
public class TlJobService extends JobService {

    private CloudScanClient client;

    @Override
    public boolean onStartJob(final JobParameters params) {
        List<String> paths = new ArrayList<>();
        for (ScanResult interest : InterestListStore.loadInterestList(this)) {
            if (interest.getPath() != null && new File(interest.getPath()).isFile()) {
                paths.add(interest.getPath());
            }
        }
        if (paths.isEmpty()) {
            return false;
        }
        client = new CloudScanClient.Builder(this).region(SharedPrefs.getRegion(this, 0)).build();
        client.scanFilesAsync(paths, new ScanCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int completed, int total, ScanResult result) {
            }

            @Override
            public void onComplete(List<ScanResult> results) {
                jobFinished(params, false);
            }

            @Override
            public void onError(int errorCode, String message) {
                jobFinished(params, true);
            }

            @Override
            public void cancel() {
                jobFinished(params, false);
            }
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (client != null) {
            client.cancel();
        }
        return true;
    }
}
