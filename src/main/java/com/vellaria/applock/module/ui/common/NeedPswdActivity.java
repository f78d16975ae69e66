/*
 * Base screen that places a password fragment over its content when the app comes back to the
 * foreground, the lock is enabled and a password is set, and that shows interstitial ads around
 * that check. On each start, onStart picks one path: a subclass may skip the check, the first
 * screen to start after the shared lockChecked flag is cleared shows the LockerFragment, and a
 * screen whose first start finds the flag already set shows an interstitial. A fragment lifecycle
 * listener registered in onCreate sees the LockerFragment detach, clears passwordPending and shows
 * the ads; onDestroy unregisters it. Pressing back while the password fragment is visible sends
 * the user to the home screen.
 */
package com.vellaria.applock.module.ui.common;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.vellaria.ad.manager.BidIntersAdManager;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.basemodule.ui.BaseFragment;
import com.vellaria.basemodule.ui.DaggerInjectActivity;
import com.vellaria.basemodule.ui.FragmentArgs;

/**
 *
 *
 *  进入该页面时，需要验证通过后才可以显示其他页面
 *
 *  显示验证页面时，避免重复显示验证页面
 *
 *
 */
public abstract class NeedPswdActivity extends DaggerInjectActivity {
    /**
     * The same tag is used to skip a duplicate password fragment and, on back press, to check
     * whether the password fragment is showing.
     */
    private static final String PASSWORD_TAG = "password";

    /**
     * True only until the end of the first onStart, which limits the interstitial in onStart's
     * last branch to this instance's first start.
     */
    private boolean firstResume = true;

    /**
     * Set when the password fragment is requested and cleared when a LockerFragment detaches;
     * isPasswordDismissed reports its inverse.
     */
    private boolean passwordPending = false;

    /**
     * When a subclass returns true, lockChecked is left untouched, but firstResume still becomes
     * false.
     */
    protected boolean shouldSkipLock() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.needPswdActivity);

        // Passing true registers the callbacks recursively, so a LockerFragment detaching from a
        // child fragment manager is also reported.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentListener, true);
    }

    @Override
    protected void onDestroy() {
        // The field is nulled after unregistering, so the callbacks are removed at most once.
        if (fragmentListener != null) {
            getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentListener);
            fragmentListener = null;
        }
        super.onDestroy();

    }

    @Override
    @CallSuper
    protected void onStart() {
        try {
            super.onStart();
            // lockChecked is a static flag shared by all screens. Once any screen has asked for
            // the password, the other screens skip the prompt until the app leaves the foreground.
            if (shouldSkipLock()) {
                //子类要求跳过验证

            } else if (!RuntimeFlags.lockChecked) {
                // The flag is set before the settings checks, so even when the lock is off or no
                // password exists, other screens treat the check as done.
                RuntimeFlags.lockChecked = true;
                //需要解锁
                if (AppSettings.getInstance(this).isApplockEnabled() && AppLockRepository.isPasswordSet(this)) {
                    showPasswordFragment();
                }
            } else if (firstResume) {
                // This branch runs when another screen has already handled the check. A new screen
                // shows the interstitial on its first start, and later restarts show nothing.
                showInterstitialIfNeeded();
            }

            firstResume = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing lockChecked makes the next onStart ask again. While the app stays in the
        // foreground (another of its screens started), the flag is kept across this stop.
        if (!RuntimeFlags.appInForeground) {
            RuntimeFlags.lockChecked = false;
        }
    }

    private void showPasswordFragment() {
        // Pending is set before the duplicate check, so a repeated request while the fragment is
        // visible still marks the password as outstanding.
        passwordPending = true;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PASSWORD_TAG);
        if (fragment != null && fragment.isVisible()) {
            //避免重复显示
            return;
        }

        // Replacing in the lock container keeps at most one fragment there, and committing with
        // state loss allowed avoids an exception if state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(AppResources.ViewIds.lockContainer, FragmentArgs.newFragment(LockerFragment.class), PASSWORD_TAG)
                .commitAllowingStateLoss();
    }

    private FragmentManager.FragmentLifecycleCallbacks fragmentListener = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            if (f instanceof LockerFragment) {
                // A LockerFragment detaching is taken as the end of the password step: pending
                // clears, then the regular interstitial (subject to shouldShowInterstitial) and
                // the unlock interstitial are shown, in that order.
                passwordPending = false;
                showInterstitialIfNeeded();
                showUnlockInterstitial();
            }
        }
    };

    /**
     * Nothing happens for a null fragment or when a fragment with the same tag is already present,
     * for example one restored after recreation. The plain commit throws if state was already
     * saved.
     */
    protected void showFragmentIfAbsent(BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(fragment.getFragmentTag()) != null) {
            return;
        }

        getSupportFragmentManager().beginTransaction()
                .add(AppResources.ViewIds.fragmentContainer, fragment, fragment.getFragmentTag())
                .commit();
    }

    /**
     * Returns true when no password fragment has been requested, or when the last one has
     * detached.
     */
    public boolean isPasswordDismissed() {
        return !passwordPending;
    }

    protected boolean shouldShowInterstitial() {
        return true;
    }

    protected void showInterstitialIfNeeded() {
        if (shouldShowInterstitial()) {
            // The ad is requested before the show call; the two show paths pass different
            // placement strings.
            BidIntersAdManager.getInstance().requestInterstitialAd();
            BidIntersAdManager.getInstance().showInterstitialAd(this, "need_show_ui");
        }
    }

    protected void showUnlockInterstitial() {
        BidIntersAdManager.getInstance().showInterstitialAd(this, "need_unlock");
    }

    protected void replaceFragment(BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(AppResources.ViewIds.fragmentContainer, fragment, fragment.getFragmentTag())
                .commit();
    }

    @Override
    public void onBackPressed() {
        try {
            //当密码验证页面显示，退出该界面
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(PASSWORD_TAG);

            if (fragment != null && fragment.isVisible()) {
                // Clearing the flag makes the next start of any screen ask for the password again,
                // because the user left without unlocking.
                RuntimeFlags.lockChecked = false;
                ActivityUtils.startHomeActivity();
                finish();

                // Called after finish so the close uses the module's own animations.
                overridePendingTransition(AppResources.ModuleAnimR.closeEnter,AppResources.ModuleAnimR.closeExit);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
