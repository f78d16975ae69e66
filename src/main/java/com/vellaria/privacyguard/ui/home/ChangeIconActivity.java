/*
 * Hosts the lock setup and home screens behind the password check of NeedPswdActivity. On creation
 * it shows HomeFragment if the lock is already enabled. Otherwise it walks the user through app
 * selection (AppSelectFragment), PIN setup (SetPinFragment) and then HomeFragment, with each step
 * triggered by the listener callbacks below. The showingGuide flag is set while the selection step
 * is up and keeps onResume from opening the theme guide over it. Interstitials use the
 * "change_icon" placement and are requested on creation and on resumes where
 * shouldShowInterstitial allows.
 */
package com.vellaria.privacyguard.ui.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.ad.manager.BidIntersAdManager;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.applock.module.ui.guide.AppSelectFragment;
import com.vellaria.applock.module.ui.locker.SetPinFragment;
import com.vellaria.applock.module.ui.main.UsagePermissionDialog;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.PermissionUtils2;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import analytics.AnalyticsLogger;

public class ChangeIconActivity extends NeedPswdActivity implements HasSupportFragmentInjector, AppSelectFragment.SelectionListener,
        SetPinFragment.SetPinCallback {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private HomeViewModel viewModel;

    /**
     * True only from onCreate choosing the app-selection step until onSelectionChanged moves on;
     * onResume reads it.
     */
    private boolean showingGuide = false;

    @Override
    public void onSelectionChanged() {
        // Clears the guide flag before moving to PIN setup, so later resumes may show the theme
        // guide.
        showingGuide = false;
        replaceFragment(FragmentArgs.newFragment(SetPinFragment.class));
    }

    @Override
    protected boolean shouldSkipLock() {
        // Lets the lock screen be skipped while the usage-permission dialog added under this tag,
        // as onPinSet does, is visible.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("UsagePermissionDialog");
        if (fragment != null && fragment.isVisible()) {
            return true;
        }
        return false;
    }

    @Override
    protected void showUnlockInterstitial() {

    }

    @Override
    protected void showInterstitialIfNeeded() {

        // Without foreground-app access the permission dialog takes priority, and no interstitial
        // is shown on this pass.
        if( !PermissionUtils2.canGetForegroundApp(this)){
            FragmentArgs.showDialogFragment(UsagePermissionDialog.class, getSupportFragmentManager());
        }
        else{
            if( shouldShowInterstitial()){
                BidIntersAdManager.getInstance().showInterstitialAd(this, "change_icon");
            }
        }

        try {

            // Marks HomeFragment, if present, as visible to the user; any exception here is
            // printed and ignored.
            Fragment f = getSupportFragmentManager().findFragmentByTag("HomeFragment");
            if (f != null) {
                f.setUserVisibleHint(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returned to fragment injection so fragments hosted in this activity get their
        // dependencies.
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must precede super.onCreate so the injected factory is ready and fragments
        // restored during super.onCreate can be injected.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);


        AnalyticsLogger.logEvent("打开应用");

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        // If the lock is already enabled, this starts the lock service and goes straight to the
        // home screen; otherwise it begins the setup guide.
        if (viewModel.isLockEnabled()) {
            AppLockService.start(this);
            replaceFragment(FragmentArgs.newFragment(HomeFragment.class));
        } else {
            showingGuide = true;
            replaceFragment(FragmentArgs.newFragment(AppSelectFragment.class));
        }



        // Preloads an interstitial so showInterstitialIfNeeded has one to display later.
        BidIntersAdManager.getInstance().requestInterstitialAd();

    }





    @Override
    public void onPinSet() {

        // This is the last setup step. It shows the home screen, then asks for foreground-app
        // access if missing; otherwise it shows the theme guide if it has not been shown yet.
        replaceFragment(FragmentArgs.newFragment(HomeFragment.class));
            if (!PermissionUtils2.canGetForegroundApp(this)) {
                FragmentArgs.showDialogFragmentWithTag(UsagePermissionDialog.class, getSupportFragmentManager(), "UsagePermissionDialog");
            } else if (ThemeGuideDialog.shouldShowThemeGuide()) {
                FragmentArgs.showDialogFragment(ThemeGuideDialog.class, getSupportFragmentManager());
            }
    }








    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the lock-checked flag when the app is not in the foreground as this activity goes
        // away.
        if (!com.blankj.utilcode.util.AppUtils.isAppForeground()) {
            RuntimeFlags.lockChecked = false;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The theme guide appears only after the password screen is gone, outside the setup guide,
        // and when foreground-app access is already granted.
        if(isPasswordDismissed()&&!showingGuide) {
            if (ThemeGuideDialog.shouldShowThemeGuide()  && PermissionUtils2.canGetForegroundApp(this)) {
                FragmentArgs.showDialogFragment(ThemeGuideDialog.class, getSupportFragmentManager());
            }
        }
        if( shouldShowInterstitial()){
            BidIntersAdManager.getInstance().requestInterstitialAd();
        }
    }



}
