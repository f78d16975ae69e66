/*
 * Runs a security scan and then shows its result inside an activity derived from NeedPswdActivity.
 * onCreate injects dependencies, reads the launch extras and gets the VirusScanViewModel. Unless a
 * restored result is already present, it shows a SecurityScanFragment. The fragment's ready
 * callback replaces it with a ScanResultFragment built from the view model's title and
 * description. The three start methods differ only in their extras and, for the notification
 * launch, task flags; that launch also changes what back does.
 */
package com.vellaria.privacyguard.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.applock.privacy.guard.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SimpleCloudScanActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    private static final String COME_FROM_HOME_KEY = "KEY_COME_FROM_HOME";
    private static final String FROM_NOTIFICATION_KEY = "KEY_FROM_NOTIFICATION";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    VirusScanViewModel viewModel;
    private boolean comeFromHome;

    private boolean fromNotification = false;

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VirusScanViewModel.class);
    }

    private void onScanReady() {
        showScanResult();
    }

    /**
     * After recreation the fragment manager restores earlier fragments, and this check keeps a
     * restored result from being replaced by a new scan.
     */
    private boolean hasScanResult() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScanResultFragment) {
                return true;
            }
        }
        return false;
    }


    private void scheduleScan() {

        // onScanReady is handed to the scan fragment as its callback and leads to showScanResult.
        replaceFragment(SecurityScanFragment.newInstance(this::onScanReady));
    }


    @Override
    protected boolean shouldShowInterstitial() {
        return false;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra(COME_FROM_HOME_KEY, false);
        activity.startActivity(intent);
    }


    public static void startFromNotification(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra(FROM_NOTIFICATION_KEY, true);
        intent.putExtra(COME_FROM_HOME_KEY, false);
        // These flags start a fresh task with this activity as its only entry.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void startFromHome(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra(COME_FROM_HOME_KEY, true);
        activity.startActivity(intent);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onBackPressed() {
        // Nothing sits behind this activity after a notification launch, so back starts the home
        // activity and then finishes.
        if (fromNotification) {
            ActivityUtils.startActivity(getPackageName(), "com.vellaria.privacyguard.ui.home.HomeActivity");
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields and the fragment injector
        // are ready when the base class restores fragments.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The default is true, so an intent without this extra counts as coming from home; start
        // passes false explicitly.
        comeFromHome = getIntent().getBooleanExtra(COME_FROM_HOME_KEY, true);

        // Without the extra, fromNotification stays false.
        if (getIntent() != null && getIntent().hasExtra(FROM_NOTIFICATION_KEY)) {
            fromNotification = getIntent().getBooleanExtra(FROM_NOTIFICATION_KEY, false);
        }

        initViewModel();
        // A fresh start always scans. A restore scans again only when no ScanResultFragment
        // survived.
        if (savedInstanceState == null || !hasScanResult()) {
            scheduleScan();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Guards against onStop running before initViewModel has assigned the view model. The scan
        // is cancelled only when the activity is finishing.
        if (viewModel != null && isFinishing()) {
            viewModel.cancelScan();
        }
    }

    public void showScanResult() {

        try {

            String desc = viewModel.getScanDescription();

            // Empty or null texts from the view model fall back to string resources.
            if (TextUtils.isEmpty(desc)) {
                desc = getString(R.string.very_safe);
            }

            String title = viewModel.getScanTitle();
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.scan_virus_result);
            }

            try {
                // The arguments follow newInstance's order of type, title, subtitle and
                // description: the view model's description fills the subtitle slot and its title
                // fills the description slot.
                replaceFragment(ScanResultFragment.newInstance(1, getString(R.string.virus_scan),desc,title));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
