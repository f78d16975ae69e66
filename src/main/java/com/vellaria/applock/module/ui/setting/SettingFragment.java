/*
 * Shows the settings toggles and mirrors each stored setting onto a toggle icon through LiveData
 * observers. Every click on a row goes to onClick, which briefly disables the clicked view and
 * then dispatches by view id to the view model or to another screen. The uninstall-lock row may
 * send the user to accessibility settings. Before that it registers a ContentObserver on secure
 * settings; each change posts a delayed message to permissionHandler, which re-checks the
 * permission and writes the result through the view model. appContext is captured in onCreate and
 * is shared by the handler, the observer registration and onDestroy.
 */
package com.vellaria.applock.module.ui.setting;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.databinding.MainAppBarBinding;
import com.vellaria.applock.module.ui.common.ConfirmDialog;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;
import com.vellaria.applock.module.ui.locker.SetPasswordActivity;
import com.vellaria.applock.module.ui.main.PermissionOpenTipActivity;
import com.vellaria.applock.module.ui.main.RateDialog;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.commonutils.AppStoreUtils;
import com.vellaria.commonutils.MainThreadUtils;

import javax.inject.Inject;

import fingerprint.FingerprintHandler;
import helper.PermissionHelper;

/**
 * One onClick serves every row registered in onViewCreated, telling them apart by view id.
 */
public class SettingFragment extends BaseViewModelFragment<MainAppBarBinding, SettingViewModel> implements View.OnClickListener {

    /**
     * This is the only message kind permissionHandler acts on. The observer removes any pending
     * one before posting, so a burst of settings changes collapses into one check.
     */
    private static final int MSG_REFRESH_PERMISSION = 12;

    /**
     * This is the single observer currently registered on secure settings, or null. It is kept so
     * it can be unregistered before a replacement is registered and again in onDestroy.
     */
    private SettingsObserver settingsObserver;

    /**
     * This is the application context taken in onCreate. The handler and the permission flow check
     * it for null because onDestroy may clear it.
     */
    private Context appContext;

    /**
     * Set by SettingFragmentMembersInjector. It is used for the hardware check in onViewCreated
     * and the enrollment check in onActivityCreated.
     */
    @Inject
    FingerprintHandler fingerprintHandler;

    /**
     * When Custom Tabs are available, the policy page opens in a tab tinted with the module's
     * toolbar colors. Otherwise the same URL goes to AppStoreUtils.openUrl.
     */
    private void openPrivacyPolicy() {
        if (AppStoreUtils.isChromeCustomTabsAvailable(getContext())) {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(getResources().getColor(AppResources.ModuleColorR.customTabsToolbar))
                    .setSecondaryToolbarColor(getResources().getColor(AppResources.ModuleColorR.customTabsSecondaryToolbar))
                    .build();
            customTabsIntent.launchUrl(getContext(), Uri.parse("https://privacy-policy.example/"));
        } else {
            AppStoreUtils.openUrl(getContext(), "https://privacy-policy.example/");
        }
    }

    /**
     * Built with the callback-only constructor, so it runs on the looper of the thread that
     * creates the fragment. The observer's binder-thread callbacks therefore reach the view model
     * from that thread.
     */
    private Handler permissionHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The message is dropped when appContext or viewModel is null, for example when a
            // message still queued runs after onDestroy cleared appContext.
            if (msg.what == MSG_REFRESH_PERMISSION && appContext != null && viewModel!= null) {
                // The stored flag is overwritten with the current grant state, so revoking the
                // permission in system settings also turns the toggle off.
                if (PermissionHelper.isGranted(appContext)) {
                    viewModel.setUninstallLockEnabled(true);
                } else {
                    viewModel.setUninstallLockEnabled(false);
                }
            }
            // Returning true marks every message as handled, including other what values, which
            // are simply ignored.
            return true;

        }
    });

    /**
     * Each update method maps one setting onto one toggle icon. The Boolean is unboxed by the
     * ternary, so the LiveData must not emit null.
     */
    private void updateChangeIconToggle(Boolean enabled) {
        binding.iconMenu.setImageResource(enabled ? AppResources.ModuleDrawableR.toggleOn : AppResources.ModuleDrawableR.toggleOff);
    }

    /**
     * Besides the icon, panelBottom is shown only while app lock is on and is gone when it is off.
     */
    private void updateApplockToggle(Boolean enabled) {
        binding.iconSearch.setImageResource(enabled ? AppResources.ModuleDrawableR.toggleOn : AppResources.ModuleDrawableR.toggleOff);
        binding.panelBottom.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void updateNewApplockToggle(Boolean enabled) {
        binding.iconDelete.setImageResource(enabled ? AppResources.ModuleDrawableR.toggleOn : AppResources.ModuleDrawableR.toggleOff);
    }

    private void updateHidePathToggle(Boolean enabled) {
        binding.iconEdit.setImageResource(enabled ? AppResources.ModuleDrawableR.toggleOn : AppResources.ModuleDrawableR.toggleOff);
    }

    private void updateThreeMinutesToggle(Boolean enabled) {
        binding.iconBack.setImageResource(enabled ? AppResources.ModuleDrawableR.toggleOn : AppResources.ModuleDrawableR.toggleOff);
    }

    private void updateScreenOffToggle(Boolean enabled) {
        binding.iconAdd.setImageResource(enabled ? AppResources.ModuleDrawableR.toggleOn : AppResources.ModuleDrawableR.toggleOff);
    }

    private void updateVibrateToggle(Boolean enabled) {
        binding.iconSettings.setImageResource(enabled ? AppResources.ModuleDrawableR.toggleOn : AppResources.ModuleDrawableR.toggleOff);
    }

    private void updateFingerprintToggle(Boolean enabled) {
        binding.iconShare.setImageResource(enabled ? AppResources.ModuleDrawableR.toggleOn : AppResources.ModuleDrawableR.toggleOff);
    }

    private void updateUninstallLockToggle(Boolean enabled) {
        binding.iconInfo.setImageResource(enabled ? AppResources.ModuleDrawableR.toggleOn : AppResources.ModuleDrawableR.toggleOff);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.settingFragment;
    }

    /**
     * Observers are bound with the fragment as lifecycle owner. LiveData delivers the latest
     * stored value once the fragment starts, so each toggle matches its setting on first display.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.getChangeIconLiveData().observe(this, this::updateChangeIconToggle);
        viewModel.getApplockLiveData().observe(this, this::updateApplockToggle);
        viewModel.getNewApplockLiveData().observe(this, this::updateNewApplockToggle);
        viewModel.getHidePathLiveData().observe(this, this::updateHidePathToggle);
        viewModel.getThreeMinutesLiveData().observe(this, this::updateThreeMinutesToggle);
        viewModel.getScreenOffLiveData().observe(this, this::updateScreenOffToggle);
        viewModel.getVibrateLiveData().observe(this, this::updateVibrateToggle);
        viewModel.getFingerprintLiveData().observe(this, this::updateFingerprintToggle);
        viewModel.getUninstallLockLiveData().observe(this, this::updateUninstallLockToggle);

        // With no enrolled fingerprints the fingerprint setting is forced off, so a stored "on"
        // cannot outlive removed enrollments.
        if (!fingerprintHandler.hasEnrolledFingerprints()) {
            viewModel.setFingerprintEnabled(false);
        }
    }

    private static void enableView(View v) {
        v.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // debounce: re-enable the clicked view shortly after
        v.setEnabled(false);
        // The view stays disabled for 200 ms. A second tap at, say, 150 ms is ignored; one at 250
        // ms is handled.
        MainThreadUtils.postOnMainDelayed(() -> {
            enableView(v);
        }, 200L);

        // Dispatch compares against the ids in AppResources.ViewIds; an id matching no branch does
        // nothing beyond the debounce.
        final int id = v.getId();

        if (id == AppResources.ViewIds.appLockItem) {
            viewModel.toggleAppLockService();
        } else if (id == AppResources.ViewIds.newApplockItem) {
            viewModel.toggleNewApplock();
        } else if (id == AppResources.ViewIds.vibrateItem) {
            viewModel.toggleVibrate();

        } else if (id == AppResources.ViewIds.screenOffItem) {
            viewModel.toggleScreenOff();

        } else if (id == AppResources.ViewIds.threeMinutesItem) {
            viewModel.toggleThreeMinutes();

        } else if (id == AppResources.ViewIds.hidePathItem) {

            viewModel.toggleHidePath();

        } else if (id == AppResources.ViewIds.setPasswordItem) {

            SetPasswordActivity.start(getContext());
        } else if (id == AppResources.ViewIds.securityQuestionItem) {
            SecurityQuestionActivity.startWithMode(getContext(), SecurityQuestionActivity.MODE_VIEW);
        } else if (id == AppResources.ViewIds.rateItem) {
            RateDialog.showDialog(getFragmentManager());
        } else if (id == AppResources.ViewIds.changeIconItem) {
            viewModel.toggleChangeIcon();
        } else if (id == AppResources.ViewIds.inactiveItem) {
            // this item has no action
        } else if (id == AppResources.ViewIds.fingerprintItem) {

            // With no fingerprints enrolled, the handler is reset and the user is sent to system
            // fingerprint settings instead of toggling.
            if (viewModel.hasEnrolledFingerprints()) {
                viewModel.toggleFingerprint();
            } else {
                viewModel.resetFingerprint();
                AppStoreUtils.openFingerprintSettings(getActivity());
                Toast.makeText(getContext(), AppResources.ModuleStringR.fingerprintSetupTip, Toast.LENGTH_SHORT).show();
            }
        } else if (id == AppResources.ViewIds.privacyPolicyItem) {
            openPrivacyPolicy();
        } else if (id == AppResources.ViewIds.permissionItem) {
            // Turning uninstall lock off needs no permission. Turning it on writes true directly
            // when already granted; otherwise the user must confirm before being sent to
            // accessibility settings.
            if (viewModel.isUninstallLockEnabled()) {
                viewModel.setUninstallLockEnabled(false);
            } else {
                if (PermissionHelper.isGranted(getContext())) {
                    viewModel.setUninstallLockEnabled(true);
                } else {
                    ConfirmDialog.showDialog(getChildFragmentManager(), new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            MainThreadUtils.runSafely(this::openPermissionSettings);
                        }

                        private void openPermissionSettings() {
                            // Nothing happens if appContext was already cleared, since both the
                            // observer registration and the flag handling depend on it.
                            if (appContext != null) {
                                // watch secure settings so the state refreshes when the user returns
                                if (settingsObserver != null) {
                                    // The previous observer is unregistered first, so repeated
                                    // confirmations still leave at most one registered.
                                    appContext.getContentResolver().unregisterContentObserver(settingsObserver);
                                }
                                settingsObserver = new SettingsObserver();
                                // Passing true for descendants means a change to any single secure
                                // setting's own URI also reaches the observer.
                                appContext.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI,
                                        true, settingsObserver);
                                // This is set just before leaving for system settings. onResume
                                // and onDestroy reset it to false, so it stays true only while the
                                // user is away.
                                RuntimeFlags.ignoreSettingsOnce = true;
                                AppStoreUtils.openAccessibilitySettings(getContext());
                                PermissionOpenTipActivity.start(getContext());
                            }
                        }

                        // Cancelling changes nothing: no observer is registered and the toggle
                        // stays off.
                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is stored rather than the activity, so the content resolver and
        // handler work hold no activity reference.
        appContext = getContext().getApplicationContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is also cleared here in case the fragment is destroyed while the user is still
        // in settings.
        RuntimeFlags.ignoreSettingsOnce = false;
        // appContext is nulled only when an observer was registered. That makes any still-queued
        // refresh message hit the null check in permissionHandler and be dropped.
        if (appContext != null && settingsObserver != null) {
            appContext.getContentResolver().unregisterContentObserver(settingsObserver);
            appContext = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this screen ends the one-time window opened before leaving for settings.
        RuntimeFlags.ignoreSettingsOnce = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();

        // Any exception, such as a null support action bar, is printed, and the screen continues
        // without the up button.
        try {
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each row's listener is this fragment; onClick maps the row back to an action through its
        // view id.
        binding.itemTwo.setOnClickListener(this);
        binding.itemSix.setOnClickListener(this);
        binding.itemOne.setOnClickListener(this);
        binding.itemFive.setOnClickListener(this);
        binding.itemSeven.setOnClickListener(this);
        binding.itemNine.setOnClickListener(this);
        binding.itemEight.setOnClickListener(this);

        binding.dateLabel.setOnClickListener(this);
        binding.captionLabel.setOnClickListener(this);

        binding.typeLabel.setOnClickListener(this);

        // The fingerprint row becomes visible and clickable only when the handler reports hardware
        // support. Otherwise panelTop keeps its layout visibility and itemFour gets no listener.
        if (fingerprintHandler.isHardwareEnabled()) {
            binding.panelTop.setVisibility(View.VISIBLE);
            binding.itemFour.setOnClickListener(this);
        }

        binding.itemThree.setOnClickListener(this);
        binding.countLabel.setOnClickListener(this);
    }

    private void setupViews() {
    }

    /**
     * super(null) gives the observer no handler, so onChange is called on a binder thread. That is
     * why it only posts to permissionHandler instead of touching the view model.
     */
    private class SettingsObserver extends ContentObserver {
        public SettingsObserver() {
            super(null);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Removing before posting debounces the check. Three secure setting changes within 50
            // ms produce a single permission check 50 ms after the last one.
            permissionHandler.removeMessages(MSG_REFRESH_PERMISSION);
            permissionHandler.sendEmptyMessageDelayed(MSG_REFRESH_PERMISSION, 50);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return false;
        }
    }

}
