/*
 * Runs the lock screen for one package and keeps several RuntimeFlags in step with its lifecycle.
 * launchLocked sets lockerShowing before starting the activity and skips the launch when
 * keepLockerState is set and this class is already on top. onCreate sets lockerShowing again,
 * onStart sets lockerStarted, onStop clears it unless keepLockerState is set, and onDestroy clears
 * both. A receiver registered in onCreate and removed in onDestroy watches
 * ACTION_CLOSE_SYSTEM_DIALOGS to close on Home or recents. Immersive full-screen flags are applied
 * again whenever focus returns or system UI visibility changes.
 */
package com.vellaria.applock.module.ui.locker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.basemodule.ui.BaseFragment;
import com.vellaria.basemodule.ui.DaggerInjectActivity;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.MainThreadUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import analytics.AnalyticsLogger;

/**
 * Full-screen lock screen for the package in EXTRA_PACKAGE, hosting LockerFragment2. It closes
 * on Back, Home or recents.
 */
public class AppLockerActivity extends DaggerInjectActivity implements HasSupportFragmentInjector {

    public static final String EXTRA_PACKAGE = "KEY_PACKAGE";
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Created and registered in onCreate; stays null if onCreate never got that far, which
     * unregisterHomeReceiver checks.
     */
    private SystemDialogReceiver systemDialogReceiver;

    private void setupSystemUiListener() {
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // The listener ignores the reported visibility and reapplies the hiding flags on every
            // change, so bars revealed by a swipe are hidden again.
            decorView.setOnSystemUiVisibilityChangeListener(visibility -> hideSystemUi(decorView, visibility));
        }
    }

    private static void hideSystemUi(View decorView, int visibility) {

        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN
        );

    }

    private void registerHomeReceiver() {
        systemDialogReceiver = new SystemDialogReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(systemDialogReceiver, intentFilter);
    }


    public static void launch(Context context, String packageName) {
        launchLocked(context, packageName, false);
    }

    public static void launchLocked(Context context, String packageName, boolean lockedPasswordSuccess) {

        // Skips the launch when keepLockerState is set and the top activity is an AppLockerActivity.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (RuntimeFlags.keepLockerState && topActivity != null && topActivity.getClass() == AppLockerActivity.class) {
            return;
        }

        // Set here as well as in onCreate so the flag is true from the moment a launch is
        // requested, before the activity exists.
        RuntimeFlags.lockerShowing = true;

        Intent intent = new Intent(context, AppLockerActivity.class);
        intent.putExtra(EXTRA_PACKAGE, packageName);
        // NEW_TASK allows a non-Activity context, CLEAR_TOP with SINGLE_TOP reuses an instance
        // already at the top instead of stacking another, and EXCLUDE_FROM_RECENTS keeps the
        // screen out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    private void removeSystemUiListener() {
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            decorView.setOnSystemUiVisibilityChangeListener(null);
        }
    }

    private void unregisterHomeReceiver() {
        if (systemDialogReceiver != null) {
            try {
                // Unregistering a receiver that is not registered throws, so failures are printed
                // and ignored.
                unregisterReceiver(systemDialogReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    protected void showLockFragment(BaseFragment fragment) {
        // A null fragment leaves the container unchanged; the fragment's own tag is attached to
        // the transaction.
        if (fragment == null) return;

        getSupportFragmentManager().beginTransaction()
                .replace(AppResources.ViewIds.fragmentContainer, fragment, fragment.getFragmentTag())
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the home screen, not to the locked app. A failure there must not keep the
        // locker from closing.
        try {
            ActivityUtils.startHomeActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        finish();
        // Runs after finish so the given enter and exit animations replace the default close
        // transition.
        overridePendingTransition(AppResources.ModuleAnimR.enterAnim, AppResources.ModuleAnimR.exitAnim);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RuntimeFlags.lockerShowing = true;
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(AppResources.LayoutIds.activityLayout);


        // The package extra reaches LockerFragment2 as its string argument.
        showLockFragment(FragmentArgs.newFragmentWithString(LockerFragment2.class, getIntent().getStringExtra(EXTRA_PACKAGE)));
        MainThreadUtils.runSafely(this::setupSystemUiListener);
        registerHomeReceiver();

        // Logs a fixed analytics event each time the lock screen is created.
        AnalyticsLogger.logEvent("展示应用锁");

    }

    @Override
    protected void onDestroy() {

        unregisterHomeReceiver();

        // Both flags are cleared here regardless of keepLockerState, so a destroyed locker never
        // reports itself as started or showing.
        RuntimeFlags.lockerStarted = false;
        RuntimeFlags.lockerShowing = false;

        MainThreadUtils.runSafely(this::removeSystemUiListener);

        super.onDestroy();

        overridePendingTransition(AppResources.ModuleAnimR.enterAnim, AppResources.ModuleAnimR.exitAnim);
    }

    @Override
    protected void onStart() {
        RuntimeFlags.lockerStarted = true;

        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();

        // With keepLockerState set, lockerStarted stays true while the activity is stopped; only
        // onDestroy clears it then.
        if (!RuntimeFlags.keepLockerState) {
            RuntimeFlags.lockerStarted = false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The same flags as hideSystemUi are reapplied each time the window regains focus,
            // since a dialog or pulled-down shade can bring the bars back.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }


    /**
     * Non-static, so it can call the enclosing activity's finish.
     */
    private class SystemDialogReceiver extends BroadcastReceiver {

        private static final String HOME_KEY = "homekey";
        private static final String HOME_KEY_REASON = "reason";
        private static final String RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            final String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                    // The reason extra names what closed the dialogs: homekey or recentapps finish
                    // the locker, while any other value or none leaves it open.
                    String reason = intent.getStringExtra(HOME_KEY_REASON);
                    if (reason == null) {
                        break;
                    }
                    switch (reason) {
                        case RECENT_APPS:
                        case HOME_KEY:
                            finish();
                            // Cleared at once rather than waiting for onDestroy, which clears it
                            // again later.
                            RuntimeFlags.lockerShowing = false;
                            break;
                    }
                    break;
            }
        }
    }

}
