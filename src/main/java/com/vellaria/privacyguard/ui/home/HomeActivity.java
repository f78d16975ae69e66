/*
 * Main screen of the app, shown behind the password check of NeedPswdActivity. onCreate picks
 * HomeFragment when the lock is enabled. Otherwise it starts a setup guide that runs
 * AppSelectFragment, SetPinFragment and SecurityQuestionFragment through the listener callbacks
 * and ends in HomeFragment from onResult. Once the password screen is gone, onStart, onResult and
 * showInterstitialIfNeeded each walk the same ordered chain of prompts: permission dialog, battery
 * tip, theme guide, and, only in showInterstitialIfNeeded, the permission tip and a delayed
 * interstitial. BatteryPrefs counts launches in shared preferences to space out the battery tip,
 * and interstitialCallback offers an upgrade dialog after ads close.
 */
package com.vellaria.privacyguard.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;

import com.vellaria.ad.manager.BidIntersAdManager;
import com.vellaria.ad.manager.InterstitialAdCallback;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.common.ConfirmDialog;
import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.applock.module.ui.common.PurchaseDialog;
import com.vellaria.applock.module.ui.guide.AppSelectFragment;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;
import com.vellaria.applock.module.ui.locker.SecurityQuestionFragment;
import com.vellaria.applock.module.ui.locker.SetPinFragment;
import com.vellaria.applock.module.ui.main.PermissionOpenTipActivity;
import com.vellaria.applock.module.ui.main.ProtectTipDialog;
import com.vellaria.applock.module.ui.main.UsagePermissionDialog;
import com.vellaria.basemodule.ui.BaseActivity;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.basemodule.vip.VipManager;
import com.vellaria.commonutils.AppStoreUtils;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.commonutils.PermissionUtils2;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import billing.BillingManager;

import analytics.AnalyticsLogger;

public class HomeActivity extends NeedPswdActivity implements HasSupportFragmentInjector, AppSelectFragment.SelectionListener,
        SetPinFragment.SetPinCallback, SecurityQuestionFragment.SecurityQuestionListener {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private HomeViewModel viewModel;


    /**
     * Set while the app-selection step is showing; onStart and onResume skip their prompts and
     * logging while it is true.
     */
    private boolean showingGuide = false;
    /**
     * Per-instance guard so the battery tip appears at most once per activity instance, whichever
     * of onStart, onResult or showInterstitialIfNeeded reaches it first.
     */
    private boolean checkBatteryOnStart = true;

    @Override
    public void onSelectionChanged() {
        showingGuide = false;
        replaceFragment(FragmentArgs.newFragment(SetPinFragment.class));
    }

    @Override
    protected boolean shouldSkipLock() {
        // Only a visible fragment found under this tag lets the lock be skipped.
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
        // Each call counts as one launch for BatteryPrefs spacing, and it runs before the due
        // check below.
        BatteryPrefs.incrementMainLauncherCount(this);
        boolean batteryOptimized = PermissionUtils2.isIgnoringBatteryOptimizations(this);
        AnalyticsLogger.logEventWithParam("BatteryIgnore", "Permission", batteryOptimized ? "hasPermission" : "noPermission");

        // Missing foreground-app access, or on API 29 and up missing overlay permission, sends the
        // user to the permission dialog and skips every other prompt and the ad.
        if( !PermissionUtils2.canGetForegroundApp(this)||(Build.VERSION.SDK_INT>=29&&!PermissionUtils2.canDrawOverlays(this))){
            FragmentArgs.showDialogFragment(UsagePermissionDialog.class, getSupportFragmentManager());
        }
        else{
            // At most one remaining prompt is shown per call, in this priority: battery tip, theme
            // guide, permission tip, interstitial. For example, with battery optimization still
            // on, no tip yet on this instance and BatteryPrefs due, only the battery tip appears
            // and the theme guide waits for a later call.
            if (checkBatteryOnStart && !PermissionUtils2.isIgnoringBatteryOptimizations(this)&&BatteryPrefs.isBatteryDialogDue(this)) {
                checkBatteryOnStart = false;
                BatteryPrefs.recordBatteryDialogShown(this);
                FragmentArgs.showDialogFragment(ProtectTipDialog.class, getSupportFragmentManager());
            }
            else if (ThemeGuideDialog.shouldShowThemeGuide() ) {
                FragmentArgs.showDialogFragment(ThemeGuideDialog.class, getSupportFragmentManager());
            }
            else if( viewModel.shouldShowPermissionTip()){
                showPermissionTip();
            }
            else if( shouldShowInterstitial()){
                // The interstitial is posted 300 ms later rather than shown at once.
                MainThreadUtils.postOnMainDelayed(this::showHomeInterstitial, 300);
            }
        }

        try {

            Fragment f = getSupportFragmentManager().findFragmentByTag("HomeFragment");
            if (f != null) {
                f.setUserVisibleHint(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showHomeInterstitial(){
        BidIntersAdManager.getInstance().showInterstitialAd(this, "home_show_ui");
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must precede super.onCreate so injected fields are set and fragments restored
        // during super.onCreate can be injected.
        AndroidInjection.inject(this);

        BillingManager.getInstance().bind(this);
        super.onCreate(savedInstanceState);
        // BillingManager is bound before super.onCreate and told about the launch only after it.
        BillingManager.getInstance().onLaunch(this);


        AnalyticsLogger.logEvent("打开应用");

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        // If the lock is already enabled, this starts the lock service and shows the home screen;
        // otherwise it begins the setup guide and marks it as showing.
        if (viewModel.isLockEnabled()) {
            AppLockService.start(this);
            replaceFragment(FragmentArgs.newFragment(HomeFragment.class));
        } else {
            showingGuide = true;
            replaceFragment(FragmentArgs.newFragment(AppSelectFragment.class));
        }


        // VIP users get no upgrade callback; others get it only when AppSettings allows
        // upgrade-by-ad.
        if (VipManager.getInstance().isVip()) {

        } else if (AppSettings.getInstance(this).shouldShowUpgradeByAd()) {
            BidIntersAdManager.getInstance().addInterstitialCallback(interstitialCallback);
        }



    }

    private void showPermissionTip() {
        // Cancel turns off future permission reminders; confirm opens accessibility settings and
        // then PermissionOpenTipActivity.
        ConfirmDialog.showDialog(getSupportFragmentManager(), new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onCancel() {
                viewModel.disablePermissionReminder();
            }

            @Override
            public void onConfirm() {
                // The method reference resolves to the listener's own openPermissionSettings,
                // which uses HomeActivity.this as its context.
                MainThreadUtils.runSafely(this::openPermissionSettings);
            }

            private void openPermissionSettings() {
                AppStoreUtils.openAccessibilitySettings(HomeActivity.this);
                PermissionOpenTipActivity.start(HomeActivity.this);
            }
        });
    }

    @Override
    public void onPinSet() {

        // After the PIN, the guide continues with security-question setup, and onResult finishes
        // it.
        replaceFragment(FragmentArgs.newFragmentWithInt(SecurityQuestionFragment.class, SecurityQuestionActivity.MODE_SET));
    }

    @Override
    public void onResult(boolean needToResume) {
        // This ends setup. It shows the home screen, then the same permission, battery and theme
        // prompts as onStart, without the permission tip or interstitial.
        replaceFragment(FragmentArgs.newFragment(HomeFragment.class));
        if (!PermissionUtils2.canGetForegroundApp(this)||(Build.VERSION.SDK_INT>=29&&!PermissionUtils2.canDrawOverlays(this))) {
            FragmentArgs.showDialogFragmentWithTag(UsagePermissionDialog.class, getSupportFragmentManager(), "UsagePermissionDialog");
        }
        else{
            if (checkBatteryOnStart && !PermissionUtils2.isIgnoringBatteryOptimizations(this)&&BatteryPrefs.isBatteryDialogDue(this)) {
                checkBatteryOnStart = false;
                BatteryPrefs.recordBatteryDialogShown(this);
                FragmentArgs.showDialogFragment(ProtectTipDialog.class, getSupportFragmentManager());
            }
            else if (ThemeGuideDialog.shouldShowThemeGuide() ) {
                FragmentArgs.showDialogFragment(ThemeGuideDialog.class, getSupportFragmentManager());
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lock-checked flag stays set only while the app is in the foreground.
        if (!RuntimeFlags.appInForeground) {
            RuntimeFlags.lockChecked = false;
        }

        // Removes the callback added in onCreate; this runs whether or not it was added.
        BidIntersAdManager.getInstance().removeInterstitialCallback(interstitialCallback);
    }


    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Logs whether battery optimization is ignored, only after the password screen is gone
            // and outside the guide; exceptions are printed.
            if (isPasswordDismissed() && !showingGuide) {
                AnalyticsLogger.logEvent(PermissionUtils2.isIgnoringBatteryOptimizations(this) ? "OPEN_BATTERY" : "CLOSE_BATTERY");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // With the password screen gone and no guide showing, this runs the prompt chain;
        // otherwise it only preloads an interstitial if allowed.
        if (isPasswordDismissed() && !showingGuide) {
            if (!PermissionUtils2.canGetForegroundApp(this)||(Build.VERSION.SDK_INT>=29&&!PermissionUtils2.canDrawOverlays(this))) {
                FragmentArgs.showDialogFragment(UsagePermissionDialog.class, getSupportFragmentManager());
            } else {
                if (checkBatteryOnStart && !PermissionUtils2.isIgnoringBatteryOptimizations(this) && BatteryPrefs.isBatteryDialogDue(this)) {
                    checkBatteryOnStart = false;
                    BatteryPrefs.recordBatteryDialogShown(this);
                    FragmentArgs.showDialogFragment(ProtectTipDialog.class, getSupportFragmentManager());
                } else if (ThemeGuideDialog.shouldShowThemeGuide()) {
                    FragmentArgs.showDialogFragment(ThemeGuideDialog.class, getSupportFragmentManager());
                }


            }
        }
        else{
            if( shouldShowInterstitial()){
                BidIntersAdManager.getInstance().requestInterstitialAd();
            }
        }
    }

    public static void start(Context context) {
        // Opens HomeActivity from the given Context with a plain explicit Intent and no extra
        // flags.
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * Created with the activity instance, so it already exists when onCreate registers it.
     */
    private InterstitialAdCallback interstitialCallback = new InterstitialAdCallback() {

        @Override
        public void onInterstitialAdFailed() {

        }

        @Override
        public void onInterstitialAdOpened() {

        }

        @Override
        public void onInterstitialAdClosed() {
            // Waits 200 ms after an ad closes before checking whether to offer the upgrade.
            MainThreadUtils.postOnMainDelayed(this::showUpgradeDialogIfDue, 200);
        }

        @Override
        public void onInterstitialAdLoaded() {

        }

        // Acts on the activity returned by getTopActivity() rather than on this one. Anything that
        // is not a BaseActivity is skipped, and errors are only printed.
        private void showUpgradeDialogIfDue() {
            try{
                Activity currentActivity = ActivityUtils.getTopActivity();
                if (currentActivity instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) currentActivity;
                    if (AppSettings.getInstance(activity).isUpgradeByAdDue()) {
                        PurchaseDialog.showDialog(activity.getSupportFragmentManager(), new PurchaseDialog.PurchaseCallback() {
                            @Override
                            public String getPrice() {
                                // The price text is read from BillingManager each time the dialog
                                // asks for it.
                                return BillingManager.getInstance().getPriceText();
                            }

                            @Override
                            public void onPurchase() {
                                // The purchase is launched against the top activity captured
                                // above, not necessarily HomeActivity.
                                BillingManager.getInstance().launchPurchase(activity);
                            }
                        });
                    }
                    // Counted after every closed ad, whether or not the purchase dialog was due.
                    AppSettings.getInstance(activity).incrementUpgradeByAdClose();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Keeps a launch counter and a battery-tip bookmark in the preference file named below, which
     * ThemeGuideDialog also uses through SPUtils.
     */
    public static class BatteryPrefs {
        private static final String MAIN_LAUNCHER_COUNT_KEY = "KEY_MAIN_LAUNCHER_COUNT";
        /**
         * Holds the launch count at which the battery tip was last shown, not a count of tips.
         */
        private static final String BATTERY_DIALOG_COUNT_KEY = "KEY_BATTERY_DIALOG_COUNT";

        // Due if never shown, or if more than 10 launches have passed since it was last shown.
        public static boolean isBatteryDialogDue(Context context) {
            // Example: a tip recorded at launch 5 stores 5, and it is due again at launch 16,
            // since 16 - 5 = 11 > 10. A stored 0, as when the tip is recorded before any launch
            // was counted, reads as never shown.
            int dialogCount = getPrefs(context).getInt(BATTERY_DIALOG_COUNT_KEY, 0);
            return dialogCount == 0 || (getMainLauncherCount(context) - dialogCount) > 10;
        }

        public static int getMainLauncherCount(Context context) {
            return getPrefs(context).getInt(MAIN_LAUNCHER_COUNT_KEY, 0);
        }

        private static SharedPreferences.Editor getEditor(Context context) {
            return getPrefs(context).edit();
        }

        private static SharedPreferences getPrefs(Context context) {
            // Mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences("com.vellaria.applock.privacy.guard", 0);
        }

        public static void incrementMainLauncherCount(Context context) {
            // A missing key reads as 0, so the first call stores 1.
            int count = getMainLauncherCount(context);
            getEditor(context).putInt(MAIN_LAUNCHER_COUNT_KEY, count + 1).apply();
        }

        public static void recordBatteryDialogShown(Context context) {
            // Snapshots the current launch count, which isBatteryDialogDue later subtracts from
            // newer counts.
            getEditor(context).putInt(BATTERY_DIALOG_COUNT_KEY, getMainLauncherCount(context)).apply();
        }
    }
}
