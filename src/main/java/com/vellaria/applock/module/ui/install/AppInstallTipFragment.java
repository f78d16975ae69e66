/*
 * Shows a prompt for one installed app, with its icon, name and a lock toggle, and lets the user
 * lock it or dismiss the screen. onViewCreated fills the views, loads the icon through Glide from
 * the package's ApplicationInfo, and binds an InstallTipCallback into the layout. That callback's
 * lock action calls lockApp on the view model before closing, and its dismiss action only closes.
 * The button area toggles the view model's lock flag, and the lock icon follows getApplockEnabled
 * through a LiveData observer. appName and packageName are plain fields set by newInstance rather
 * than arguments, so a fragment rebuilt by the framework has both null.
 */
package com.vellaria.applock.module.ui.install;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.InstallStepBinding;
import com.vellaria.applock.module.model.AppModel;
import com.vellaria.applock.module.ui.applist.AppListViewModel;
import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.basemodule.ui.BaseViewModelFragment;

public class AppInstallTipFragment extends BaseViewModelFragment<InstallStepBinding, AppListViewModel> {

    private String appName;
    private String packageName;


    /**
     * Bound into the layout as its view model; the layout's controls call these two methods.
     */
    public interface InstallTipCallback {
        /**
         * onDismiss
         */
        void onDismissRequested();

        /**
         * 锁定
         */
        void onLockRequested();
    }


    public static AppInstallTipFragment newInstance(String appName, String packageName) {

        AppInstallTipFragment fragment = new AppInstallTipFragment();
        fragment.appName = appName;
        fragment.packageName = packageName;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.appInstallTipLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @SuppressLint("CheckResult")
    private void lockAppAndClose() {
        viewModel.lockApp(new AppModel(packageName, appName));

        finishActivity();
    }

    private void onCancelClicked(View v) {
        // Flips the view model's lock state instead of closing; updateLockIcon shows the new value
        // once getApplockEnabled emits.
        viewModel.toggleAppLock();
    }




    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the app label comes from another app, so it is escaped before being parsed as HTML
        String safeAppName = appName == null ? null : TextUtils.htmlEncode(appName);
        binding.secondText.setText(Html.fromHtml(getString(AppResources.ModuleStringR.installTipText, safeAppName)));
        binding.thirdText.setText(appName);
        PackageManager packageManager = getContext().getPackageManager();
        // If the package is not installed, getApplicationInfo throws before Glide is called, so no
        // load or placeholder is applied and the image keeps whatever the layout set.
        try {
            GlideApp.getRequestManagerForView(binding.getRoot())
                    .load(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA))
                    .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(binding.firstImage);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.setViewModel(new InstallTipCallback() {
            @Override
            public void onDismissRequested() {
                finishActivity();
            }

            @Override
            public void onLockRequested() {
                lockAppAndClose();
            }
        });

        binding.buttonLayout.setOnClickListener(this::onCancelClicked);
        viewModel.getApplockEnabled().observe(this, this::updateLockIcon);
    }

    /**
     * b is unboxed, so getApplockEnabled must never emit null; true shows the locked drawable,
     * false the unlocked one.
     */
    private void updateLockIcon(Boolean b) {
        binding.secondImage.setImageResource(b ? AppResources.ModuleDrawableR.lockedIcon : AppResources.ModuleDrawableR.unlockedIcon);
    }
}
