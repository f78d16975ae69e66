/*
 * Drives the home screen. onViewCreated wires each tile to the screen it opens, and the VIP
 * LiveData from HomeViewModel then decides which upsell and cross-promotion views stay visible.
 * The virus-scan tile takes the most involved path: on API 26 and later, checkScanPermission shows
 * PermissionRequireDialog when usage access is missing, and onPermissionDialogResult picks a
 * system settings screen. requestPermissionViaSettings then watches the matching app op, so a
 * callback can re-check access and start the scan. waitingForPermission, appOpsManager and
 * opChangedListener hold the state of that watch, and onDestroy stops it; screens started for
 * result end in onActivityResult, which starts the scan once the needed access is present.
 */
package com.vellaria.privacyguard.ui.home;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.util.ObjectsCompat;

import com.vellaria.applock.databinding.FragmentHomeBinding;
import com.vellaria.applock.module.ui.applist.AppsActivity;
import com.vellaria.applock.module.ui.common.PurchaseDialog;
import com.vellaria.applock.module.ui.main.PermissionOpenTipActivity;
import com.vellaria.applock.module.ui.setting.SettingActivity;
import com.vellaria.applock.module.ui.theme.ThemeActivity;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.commonutils.AppStoreUtils;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.commonutils.PackageUtils;
import com.vellaria.commonutils.PermissionUtils2;
import com.vellaria.notepad.ui.main.NotepadMainActivity;
import com.vellaria.privacyguard.security.SimpleCloudScanActivity;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;
import com.vellaria.privatealbum.ui.VaultActivity;

import analytics.AnalyticsLogger;
import helper.PermissionHelper;
import billing.BillingManager;

public class HomeFragment extends BaseViewModelFragment<FragmentHomeBinding, HomeViewModel> {

    public static final String TAG = "HomeFragment";

    /**
     * Request code for each settings screen started for result in this class; onActivityResult
     * reacts only to this value.
     */
    private static final int REQUEST_CODE = 7;

    /**
     * The dialog currently on screen, or null; it is kept so a new dialog can replace it and so it
     * can be dismissed after a choice.
     */
    PermissionRequireDialog permissionDialog;

    @RequiresApi(Build.VERSION_CODES.O)
    private PermissionRequireDialog.OnOptionSelectedListener permissionCallback = option -> {
        onPermissionDialogResult(option);
    };
    /**
     * True only between requestPermissionViaSettings arming a watch and that watch firing or being
     * cancelled; handleOpChange ignores op changes while it is false.
     */
    private boolean waitingForPermission = false;
    private AppOpsManager appOpsManager;
    /**
     * At most one listener is registered at a time, because requestPermissionViaSettings
     * unregisters the previous one before creating another.
     */
    private AppOpsManager.OnOpChangedListener opChangedListener;

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void checkScanPermission() {
        if (PermissionUtils2.hasUsageStatsAccess(getActivity())) {
            startScan();
        } else {
            dismissPermissionDialog();
            permissionDialog = PermissionRequireDialog.show(getFragmentManager(), 1, permissionCallback);
            viewModel.setTipEnabled(false);
        }
    }

    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss raises once the activity state
     * is saved; if dismissal still throws, the error is printed and the reference is not cleared.
     */
    private void dismissPermissionDialog() {
        try {
            if (permissionDialog != null) {
                permissionDialog.dismissAllowingStateLoss();
                permissionDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs after the usage-access watch fires. The op can change either way, so both accesses are
     * checked again, and HomeActivity is started instead of the scan if either is still missing.
     */
    private void checkUsageAccessThenScan() {
        if (PermissionUtils2.isAllFilesAccessGranted() && PermissionUtils2.hasUsageStatsAccess(getActivity())) {
            viewModel.setTipEnabled(true);
            startScanWithCheck();
        } else {
            HomeActivity.start(getContext());
        }
    }

    /**
     * Runs after the all-files watch fires and applies the same test: the scan needs both
     * accesses, otherwise HomeActivity is started.
     */
    private void checkAllFilesAccessThenScan() {
        if (PermissionUtils2.isAllFilesAccessGranted() && PermissionUtils2.hasUsageStatsAccess(getActivity())) {
            viewModel.setTipEnabled(true);
            startScanWithCheck();
        } else {
            //not enough permission
            HomeActivity.start(getContext());
        }
    }

    /**
     * Maps the dialog's option to the next step. -1 only re-enables the tip. Any other value
     * except 2, with usage access missing, opens the usage-access screen. 1, or all-files access
     * already granted, closes the dialog. Otherwise, granted usage access leads to the all-files
     * screen, and the remaining case goes to the all-files screen for result.
     */
    private void onPermissionDialogResult(int result) {
        if (result == -1) {
            viewModel.setTipEnabled(true);
        } else {
            boolean isUsageGranted = PermissionUtils2.hasUsageStatsAccess(getActivity());
            // Example: with result 0 and no usage access, the usage-access screen opens and the
            // method returns with the dialog still on screen.
            if (result != 2 && !isUsageGranted) {
                //usage access page
                requestPermissionViaSettings(Settings.ACTION_USAGE_ACCESS_SETTINGS, REQUEST_CODE,
                        () -> HomeFragment.this.checkUsageAccessThenScan());
                return;
            }

            if (result == 1 || PermissionUtils2.isAllFilesAccessGranted()) {
                viewModel.setTipEnabled(true);
                dismissPermissionDialog();
            } else {
                if (isUsageGranted) {
                    //request all files access
                    requestPermissionViaSettings(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, REQUEST_CODE,
                            () -> HomeFragment.this.checkAllFilesAccessThenScan());
                } else {
                    // Only result 2 with neither access reaches here, since any other value
                    // without usage access returned above. A pending op watch is cancelled so its
                    // callback cannot fire as well, and the outcome is left to onActivityResult
                    // through REQUEST_CODE.
                    try {
                        waitingForPermission = false;
                        if (appOpsManager != null) {
                            appOpsManager.stopWatchingMode(opChangedListener);
                            opChangedListener = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), REQUEST_CODE);
                    PermissionOpenTipActivity.start(getContext());
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Badges are only ever shown here and are hidden again by the click handlers; an
            // exception in the theme check also skips the intruder check.
            if (viewModel.shouldShowThemePrompt()) {
                binding.viewThemeTip.setVisibility(View.VISIBLE);
            }
            if (viewModel.hasIntruderPhotos()) {
                binding.viewInstruderTip.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and API 26+ must match. Below API 30 usage access alone is enough,
        // since all-files access exists only from API 30: on API 29 with usage access the scan
        // starts regardless of storage state. If access is still missing, nothing happens.
        if (requestCode == REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean isAllPermissionsGranted = PermissionUtils2.hasUsageStatsAccess(getActivity()) &&
                    (Build.VERSION.SDK_INT < 30 || PermissionUtils2.isAllFilesAccessGranted());
            if (isAllPermissionsGranted) {
                startScan();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the flag and unregisters the op listener, so a settings change after destruction
        // cannot run a scan callback on this fragment.
        waitingForPermission = false;
        if (appOpsManager != null && opChangedListener != null) {
            appOpsManager.stopWatchingMode(opChangedListener);
            opChangedListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected Object getViewModelOwner() {
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // All wiring sits in one try block, so an exception at any step leaves the later views
            // unwired and is only printed.
            binding.btnThemes.setOnClickListener(this::onThemeBannerClick);
            binding.btnVault.setOnClickListener(this::onVaultClick);
            binding.btnNote.setOnClickListener(this::onNotepadClick);
            binding.btnSetting.setOnClickListener(this::onSettingsClick);
            binding.lyIntruder.setOnClickListener(this::onIntruderClick);
            binding.btnAppLock.setOnClickListener(this::onAppsClick);
            binding.btnRemoveAd.setOnClickListener(this::onPromoCardClick);
            binding.btnVirus.setOnClickListener(this::onVirusClick);

            // Observing with the view lifecycle owner stops updates once the view is destroyed;
            // updateBannerVisibility later overrides the initial visibility set below.
            viewModel.getVipStatus().observe(getViewLifecycleOwner(), this::updateBannerVisibility);

            // Initial banner state before any VIP value arrives: hidden when the first promoted
            // package is installed.
            binding.lyPromoteBanner.setVisibility(PackageUtils.isPackageInstalled(getContext(), "com.vellaria.cleaner") ? View.GONE : View.VISIBLE);
            binding.btnAdClose.setOnClickListener(this::onHideBannerClick);
            binding.lyPromoteBanner.setOnClickListener(this::onCleanerBannerClick);

            // Whichever branch runs overwrites these defaults, so the chain below alone decides
            // the promoted app.
            int icon = R.drawable.anim_clean;
            int title = R.string.promote_cleaner_title;
            String pkg = "com.vellaria.cleaner";

            // Picks the first of the three packages that is not installed, in the order shown.
            // When all three are installed, the icon is hidden and the method returns before any
            // click listener is set.
            if (!PackageUtils.isPackageInstalled(getContext(), "com.vellaria.cleaner")) {
                icon = R.drawable.anim_clean;
                title = R.string.promote_cleaner_title;
                pkg = "com.vellaria.cleaner";
            } else if (!PackageUtils.isPackageInstalled(getContext(), "com.zl.blockgame.blockpuzzle")) {
                icon = R.drawable.block_puzzle_anim;
                title = R.string.promote_block_puzzle_title;
                pkg = "com.zl.blockgame.blockpuzzle";
            } else if (!PackageUtils.isPackageInstalled(getContext(), "com.litegames.solitaire")) {
                icon = R.drawable.solitarie_anim;
                title = R.string.promote_solitaire_title;
                pkg = "com.litegames.solitaire";
            } else {
                binding.btnPromote.setVisibility(View.GONE);
                return;
            }
            binding.iconPromote.setImageResource(icon);
            binding.titlePromote.setText(getString(title));
            // Logs a display event whose label carries the resolved title text.
            AnalyticsLogger.logCategoryEvent("推广", "默认icon", "展示" + getString(title));
            // These copies exist because the lambda can only capture effectively final locals.
            String finalPkg = pkg;
            int finalTitle = title;
            binding.btnPromote.setOnClickListener(v -> onPromoIconClick(finalPkg, finalTitle, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onThemeBannerClick(View view) {
        ThemeActivity.start(getContext(), 2);
        // Opening themes also clears the badge shown by onActivityCreated.
        binding.viewThemeTip.setVisibility(View.GONE);
    }

    private void onVaultClick(View view) {
        AnalyticsLogger.logEvent("打开私密相册");
        VaultActivity.startWithPromoteUtm(getContext(), "privacy_guard_vault_banner");
    }

    private void onCleanerBannerClick(View view) {
        // Opens the store listing of the first promoted package with a fixed referrer, then logs
        // the click.
        AppStoreUtils.openMarketAppWithReferrer(getContext(), "com.vellaria.cleaner", "privacy_guard_home_banner");
        AnalyticsLogger.logCategoryEvent("推广", "首页Banner", "点击clean");

    }

    private void onPromoIconClick(String pkg, int title, View view) {
        // pkg and title come from the choice made in onViewCreated; the title resource is resolved
        // again for the log label.
        AppStoreUtils.openMarketAppWithReferrer(getContext(), pkg, "privacy_guard_icon");
        AnalyticsLogger.logCategoryEvent("推广", "默认icon", "点击" + getString(title));
    }

    private void onNotepadClick(View view) {
        NotepadMainActivity.start(getContext());
    }

    private void onSettingsClick(View view) {
        SettingActivity.start(getContext());
    }

    private void onIntruderClick(View view) {
        IntruderMainActivity.start(getContext());
        // Clears the intruder badge set in onActivityCreated once the intruder screen has been
        // opened.
        binding.viewInstruderTip.setVisibility(View.GONE);
        PermissionHelper.isGranted(getContext());
    }

    private void onAppsClick(View view) {
        AppsActivity.start(getContext());
    }

    private void onPromoCardClick(View view) {
        showPromoDialog();
    }

    private void onVirusClick(View view) {
        // Below API 26 the scan opens with no permission check; from API 26 it goes through
        // checkScanPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkScanPermission();
        } else {
            SimpleCloudScanActivity.startFromHome(getActivity());
        }
    }

    /**
     * Runs for each VIP value. A VIP user sees neither upsell nor promotion views. A non-VIP user
     * with only the first promoted package installed sees the remove-ad button, native view and
     * promote icon, but no banner. A banner closed with onHideBannerClick returns, and its display
     * event is logged again, whenever this runs for a non-VIP user lacking the first package.
     */
    private void updateBannerVisibility(Boolean isVip) {
        binding.btnRemoveAd.setVisibility(isVip ? View.GONE : View.VISIBLE);
        binding.nativeView.setVisibility(isVip ? View.GONE : View.VISIBLE);

        if (isVip || (PackageUtils.isPackageInstalled(getContext(), "com.vellaria.cleaner")
                && PackageUtils.isPackageInstalled(getContext(), "com.zl.blockgame.blockpuzzle")
                && PackageUtils.isPackageInstalled(getContext(), "com.litegames.solitaire"))) {
            binding.btnPromote.setVisibility(View.GONE);
        } else {
            binding.btnPromote.setVisibility(View.VISIBLE);
        }

        if (isVip || PackageUtils.isPackageInstalled(getContext(), "com.vellaria.cleaner")) {
            binding.lyPromoteBanner.setVisibility(View.GONE);
        } else {
            binding.lyPromoteBanner.setVisibility(View.VISIBLE);
            AnalyticsLogger.logCategoryEvent("推广", "首页Banner", "展示clean");
        }

    }

    private void onHideBannerClick(View view) {
        binding.lyPromoteBanner.setVisibility(View.GONE);
    }


    // Watches the op behind the settings screen so that onGranted runs once the user changes it.
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private void requestPermissionViaSettings(String settingAction, int requestCode, Runnable onGranted) {
        // The watch is registered before the settings screen opens so that a change made there is
        // seen. If any step throws, the catch block opens the screen for result instead, and
        // onActivityResult reads the outcome.
        try {
            waitingForPermission = true;
            // The manager is fetched once and reused for every later watch and for unregistering
            // in onDestroy.
            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            }
            // Unregistering the previous listener keeps only one watch live, so repeated requests
            // cannot each fire their onGranted.
            if (opChangedListener != null) {
                appOpsManager.stopWatchingMode(opChangedListener);
            }
            opChangedListener = new AppOpsManager.OnOpChangedListener() {
                @Override
                public void onOpChanged(String op, String packageName) {
                    MainThreadUtils.runSafely(() -> handleOpChange(packageName, onGranted));
                }

                // The guards return without effect when no request is pending, when another
                // package changed or when the fragment is detached. Otherwise the flag is cleared
                // and the listener unregistered first, so onGranted runs at most once per request,
                // even though any change to the op triggers it, not only a grant.
                private void handleOpChange(String packageName, Runnable onGranted) {
                    if (!waitingForPermission) {
                        return;
                    }
                    if (!ObjectsCompat.equals(packageName, getContext().getPackageName())) {
                        return;
                    }
                    if (HomeFragment.this.isDetached()) {
                        return;
                    }
                    waitingForPermission = false;
                    appOpsManager.stopWatchingMode(this);
                    if (onGranted != null) {
                        onGranted.run();
                    }
                }
            };
            // The all-files action watches OPSTR_MANAGE_EXTERNAL_STORAGE; every other action, here
            // usage access, watches OPSTR_GET_USAGE_STATS.
            String watchedOp = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION.equals(settingAction)
                    ? AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE : AppOpsManager.OPSTR_GET_USAGE_STATS;
            appOpsManager.startWatchingMode(watchedOp, getContext().getPackageName(), opChangedListener);
            startActivity(new Intent(settingAction));
            PermissionOpenTipActivity.start(getContext());
        } catch (Exception e) {
            // Fallback when watching fails: the screen is started for result without a history
            // entry, so it does not remain in the back stack, and onActivityResult re-checks
            // access on return.
            Intent intent = new Intent(settingAction);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivityForResult(intent, requestCode);
            PermissionOpenTipActivity.start(getContext());
        }
    }

    private void showPromoDialog() {
        // The callback lets the dialog show BillingManager's current price text and start the
        // purchase from the host activity.
        PurchaseDialog.showDialog(getFragmentManager(), new PurchaseDialog.PurchaseCallback() {
            @Override
            public void onPurchase() {
                BillingManager.getInstance().launchPurchase(getActivity());
            }

            @Override
            public String getPrice() {
                return BillingManager.getInstance().getPriceText();
            }
        });
    }


    private void startScan() {
        // Used when access was already present or is confirmed in onActivityResult; logs the same
        // event as startScanWithCheck.
        SimpleCloudScanActivity.startFromHome(getActivity());
        AnalyticsLogger.logEvent("HomeVirusScan");
    }

    private void startScanWithCheck() {
        // Used by the op-watch callbacks; it differs from startScan only in the
        // SimpleCloudScanActivity start method it calls.
        SimpleCloudScanActivity.startFromNotification(getActivity());
        AnalyticsLogger.logEvent("HomeVirusScan");
    }

}
