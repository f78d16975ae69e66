/*
 * A non-cancellable dialog collects two permissions: usage access on API 22+ and drawing over
 * other apps on API 23+. Two icons show each permission's state as read when the view was created,
 * and each opens its own settings screen if that permission was then missing. The subtitle
 * requests whichever permission is still missing, usage first, and dismisses once both are held.
 * Each request registers an AppOpsManager watcher recorded in opWatchers. The first watcher to see
 * its permission granted sets the shared callbackHandled flag, starts the lock service and
 * relaunches the app. onActivityResult dismisses when the permission tied to the returning request
 * is held.
 */
package com.vellaria.applock.module.ui.main;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.databinding.ImageTextRowBinding;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.basemodule.ui.BaseDialogFragment2;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.commonutils.PermissionUtils2;

public class UsagePermissionDialog extends BaseDialogFragment2 {

    public static final String TAG = "UsagePermissionDialog";

    /**
     * Separate codes let onActivityResult check only the permission for the screen just closed.
     */
    private static final int USAGE_REQUEST_CODE = 19;
    private static final int OVERLAY_REQUEST_CODE = 35;

    private ImageTextRowBinding binding;

    /**
     * Shared by both watchers. Once one grant is handled, every later grant callback returns
     * early. For example, granting usage first sets it, and a later overlay grant no longer
     * relaunches the app.
     */
    private boolean callbackHandled;

    /**
     * Holds every watcher ever registered by this instance. Entries stay even after a watcher
     * stops itself, and each click adds another, until onDestroy stops and clears them all.
     */
    private final List<AppOpsManager.OnOpChangedListener> opWatchers = new ArrayList<>();

    public UsagePermissionDialog() {
        super();

        callbackHandled = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch checks only its own permission. For example, returning from usage settings
        // with usage granted dismisses the dialog even if overlay is still missing.
        if (requestCode == USAGE_REQUEST_CODE) {
            if(PermissionUtils2.hasUsageStatsAccess( getContext())) {
                dismissAllowingStateLoss();
            }
        } else if (requestCode == OVERLAY_REQUEST_CODE) {
            if (PermissionUtils2.canDrawOverlays(getContext())) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.image_text_row, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        Context context = getContext();
        // The service is reached through the context. If the context is null, nothing is stopped
        // here and the list is just cleared.
        if (context != null && !opWatchers.isEmpty()) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            for (AppOpsManager.OnOpChangedListener listener : opWatchers) {
                appOps.stopWatchingMode(listener);
            }
        }
        opWatchers.clear();
        super.onDestroy();
    }

    private AppOpsManager.OnOpChangedListener rememberWatcher(AppOpsManager.OnOpChangedListener listener) {
        opWatchers.add(listener);
        // Returning the same listener lets the registration and the recording happen inline in the
        // startWatchingMode argument.
        return listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);

        // Both values are read once. The icon click lambdas keep this snapshot, so an icon that
        // started unselected keeps reopening its settings screen even after a grant, until the
        // view is recreated.
        final boolean usagePermission = PermissionUtils2.hasUsageStatsAccess( getContext());
        final boolean overlayPermission = PermissionUtils2.canDrawOverlays(getContext());

        binding.rightIcon.setSelected(usagePermission);
        binding.leftIcon.setSelected(overlayPermission);

        binding.rightIcon.setOnClickListener((v)->onUsageSwitchClick(usagePermission, v));
        binding.leftIcon.setOnClickListener((v)->onOverlaySwitchClick(overlayPermission, v));

        // Unlike the icons, the confirm handler re-reads both permissions on every tap.
        binding.subtitle.setOnClickListener(v->onConfirmClick(v));
    }

    private void onUsageSwitchClick(final boolean usagePermission, View v) {
        if (!usagePermission) {
            // 22 matches requestUsageAccess's LOLLIPOP_MR1 requirement. Below it the click does
            // nothing.
            if(Build.VERSION.SDK_INT >= 22) {
                requestUsageAccess();
            }
        }
    }

    private void onOverlaySwitchClick(boolean overlayPermission, View v) {
        if (!overlayPermission) {
            if(Build.VERSION.SDK_INT >= 23) {
                requestOverlayPermission();
            }
        }
    }

    private void onConfirmClick(View view) {
        // Order: usage, then overlay, then dismiss. Example on API 23 with both missing: the first
        // tap opens usage settings. After usage is held, a tap opens overlay settings. After both
        // are held, a tap dismisses. Below API 22 both API checks fail, so the dialog is dismissed
        // at once. On API 22, overlay is never requested.
        if(!PermissionUtils2.hasUsageStatsAccess(getContext()) && Build.VERSION.SDK_INT >= 22){
            requestUsageAccess();
        } else if(!PermissionUtils2.canDrawOverlays(getContext()) && Build.VERSION.SDK_INT >= 23) {
            requestOverlayPermission();
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Starts the lock service and opens the intent built for this package.
     */
    private void openAppDetails() {
        AppLockService.start(getContext());

        // NEW_TASK with CLEAR_TOP brings the launch activity forward over the settings screen
        // before the dialog closes.
        Intent intent = IntentUtils.getLaunchAppIntent(getActivity().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
        dismissAllowingStateLoss();
    }

    /**
     * Opens the overlay permission settings and watches for the user granting it.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestOverlayPermission() {
        try{
            final AppOpsManager appOps = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            // No earlier watcher is stopped first, so repeated requests register additional
            // watchers. Each one remains recorded in opWatchers.
            appOps.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    getContext().getPackageName(),
                    rememberWatcher(new AppOpsManager.OnOpChangedListener() {
                        @Override
                        public void onOpChanged(String op, String packageName) {

                            // The context is checked first because the package comparison depends
                            // on it.
                            if(getContext() == null || !StringUtils.equals(packageName, getContext().getPackageName())) return;

                            if(isDetached()) return;

                            if(!PermissionUtils2.canDrawOverlays(getContext())) return;

                            if(callbackHandled) return;

                            callbackHandled = true;

                            // Unregisters this watcher only. A watcher left by requestUsageAccess
                            // stays registered until onDestroy.
                            appOps.stopWatchingMode(this);

                            onPermissionGranted();
                        }
                    })
            );


            // Flag that a system permission screen is being opened
            RuntimeFlags.ignoreSettingsOnce = true;

            // The package: URI opens this app's own entry in the overlay settings.
            Intent intent=new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            startActivityForResult(intent, OVERLAY_REQUEST_CODE);
            // Started right after the settings screen so the tip opens on top of it.
            PermissionOpenTipActivity.start(getContext());
            return;
        }catch (Exception e){
        }

        try{
            // Fallback when the first block threw: the overlay settings without a package URI. A
            // watcher from the first block may already be registered.
            Intent intent=new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            startActivityForResult(intent, OVERLAY_REQUEST_CODE);
            PermissionOpenTipActivity.start(getContext());
            return;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the usage access settings and watches for the user granting it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private void requestUsageAccess() {

        try{

            final AppOpsManager appOps = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            // Same watcher pattern as the overlay request, but for the usage-stats op and checked
            // with hasUsageStatsAccess.
            appOps.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    getContext().getPackageName(),
                    rememberWatcher(new AppOpsManager.OnOpChangedListener() {
                        @Override
                        public void onOpChanged(String op, String packageName) {
                            if(getContext() == null || !StringUtils.equals(packageName, getContext().getPackageName())) return;

                            if(isDetached()) return;

                            if(!PermissionUtils2.hasUsageStatsAccess( getContext())) return;

                            if(callbackHandled) return;

                            callbackHandled = true;

                            appOps.stopWatchingMode(this);

                            onPermissionGranted();
                        }
                    })
            );

            // The usage access settings intent carries no package URI, so the user picks the app
            // from the list.
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            startActivityForResult(intent, USAGE_REQUEST_CODE);
            PermissionOpenTipActivity.start(getContext());
            return;
        }catch (Exception e){
        }

        try{
            // Fallback after the first block threw, opening the same screen without any watcher
            // setup.
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            startActivityForResult(intent, USAGE_REQUEST_CODE);
            PermissionOpenTipActivity.start(getContext());
            // Unlike the first attempt, this path dismisses the dialog straight after launching
            // the screens.
            dismissAllowingStateLoss();
            return;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onPermissionGranted() {
        // A detached fragment has no activity to relaunch from, so the grant is ignored. Otherwise
        // openAppDetails is handed to MainThreadUtils.runSafely.
        if(isDetached()) return;

        MainThreadUtils.runSafely( this::openAppDetails );
    }

}
