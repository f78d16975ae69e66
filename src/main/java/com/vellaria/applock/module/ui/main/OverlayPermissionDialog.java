/*
 * A non-cancellable dialog asks for the draw-over-other-apps permission. Tapping the status text
 * on API 23+ opens the system overlay settings for this package, falling back to the general
 * overlay screen, and puts a short tip activity on top. Before that it registers an AppOpsManager
 * watcher. When the watcher sees the permission granted for this package, it unregisters itself
 * once and relaunches the app's launch activity. onActivityResult dismisses the dialog if the
 * permission is held on return, and onDestroy stops any watcher still held in opChangedListener.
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
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.databinding.FragmentHeaderBinding;
import com.vellaria.basemodule.ui.BaseDialogFragment2;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.commonutils.PermissionUtils2;

/**
 * Dialog that cannot be cancelled. It sends the user to the overlay settings and, once the grant
 * is seen, opens this app again.
 */
public class OverlayPermissionDialog extends BaseDialogFragment2 {

    public static final String TAG = "OverlayPermissionDialog";

    /**
     * Result code passed to startActivityForResult in both request attempts and matched in
     * onActivityResult.
     */
    private final int REQUEST_CODE = 35;

    /**
     * Set by the first watcher callback that sees the grant, so the relaunch runs at most once per
     * dialog instance even if the op change is reported several times.
     */
    private boolean callbackHandled;

    private FragmentHeaderBinding binding;

    /**
     * The watcher registered by the latest request, kept so it can be stopped before a new one is
     * registered and again in onDestroy.
     */
    private AppOpsManager.OnOpChangedListener opChangedListener;

    public static OverlayPermissionDialog show(FragmentManager fragmentManager) {
        OverlayPermissionDialog dialog = new OverlayPermissionDialog();
        dialog.show(fragmentManager, TAG);
        return dialog;
    }


    public OverlayPermissionDialog() {
        callbackHandled = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE) {
            // Without the grant the dialog stays up, because it cannot be cancelled and has no
            // other close path on API 23+.
            if (PermissionUtils2.canDrawOverlays(getContext())) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The AppOpsManager service is reached through the context, so once it is null the watcher
        // cannot be stopped here.
        if (opChangedListener != null && getContext() != null) {
            ((AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE)).stopWatchingMode(opChangedListener);
            opChangedListener = null;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_header, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancelling off, back presses and outside touches are ignored. On API 23+ the dialog
        // closes only through onActivityResult after a grant, or below API 23 through
        // onConfirmClick.
        setCancelable(false);
        binding.statusText.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // requestOverlayPermission is marked for API 23 (M), so older devices skip the settings
        // flow and just close the dialog.
        if(Build.VERSION.SDK_INT >= 23) {
            requestOverlayPermission();
        } else {
            dismissAllowingStateLoss();
        }
    }

    private void openAppSettings() {
        Intent intent = IntentUtils.getLaunchAppIntent(getActivity().getPackageName());
        // NEW_TASK together with CLEAR_TOP brings the app's launch activity forward over the
        // settings screen, clearing activities above it in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
    }

    /**
     * Opens the overlay permission settings and watches for the user granting it.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestOverlayPermission() {
        try{
            final AppOpsManager appOps = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            final String ownPackage = getContext().getPackageName();
            // Drops the watcher from an earlier click so repeated taps do not stack registrations.
            if (opChangedListener != null) appOps.stopWatchingMode(opChangedListener);
            appOps.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    getContext().getPackageName(),
                    opChangedListener = new AppOpsManager.OnOpChangedListener() {
                        @Override
                        public void onOpChanged(String op, String packageName) {

                            if(!StringUtils.equals(packageName, ownPackage)) return;

                            // The settings screen can outlive this fragment, so callbacks after
                            // detachment are ignored.
                            if(isDetached() || getContext() == null) return;

                            if(!PermissionUtils2.canDrawOverlays(getContext())) return;

                            if(callbackHandled) return;

                            // The flag is set before unregistering and acting, so a second
                            // delivery that arrives meanwhile returns at the check above.
                            callbackHandled = true;

                            appOps.stopWatchingMode(this);

                            onPermissionGranted();
                        }
                    }
            );


            // Flag that a system permission screen is being opened
            RuntimeFlags.ignoreSettingsOnce = true;

            // The package: URI opens this app's own entry in the overlay settings.
            Intent intent=new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            startActivityForResult(intent, REQUEST_CODE);
            // Launched right after the settings screen so the tip opens on top of it.
            PermissionOpenTipActivity.start(getContext());
            return;
        }catch (Exception e){
        }

        try{
            // Fallback when the first attempt threw: the overlay settings without a package URI.
            // The watcher from the first block may already be registered at this point.
            Intent intent=new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            startActivityForResult(intent, REQUEST_CODE);
            PermissionOpenTipActivity.start(getContext());
            return;
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Opening the app goes through MainThreadUtils.runSafely and is skipped if the fragment is
     * already detached.
     */
    private void onPermissionGranted() {
        if(isDetached()) return;

        MainThreadUtils.runSafely( this::openAppSettings );
    }
}
