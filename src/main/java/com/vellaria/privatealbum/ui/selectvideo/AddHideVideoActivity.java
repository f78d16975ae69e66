/*
 * Screen for choosing videos to hide. On creation it shows the album-list fragment, observes
 * VideoAlbumViewModel, and requests write access to external storage. Once access is granted it
 * starts the album load and shows a progress dialog, which is dismissed 500 ms after the album
 * list arrives. Each value of the view model's selected album adds a video-list fragment over the
 * album list. If access is denied, a snackbar's action either asks again or, when Android will no
 * longer show the prompt, opens the app's settings page.
 */
package com.vellaria.privatealbum.ui.selectvideo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.IntentUtils;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.vellaria.basemodule.ui.DaggerInjectActivity;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.databinding.ActivityAddHidePhotoBinding;
import com.vellaria.privatealbum.model.VideoAlbumModel;
import com.vellaria.privatealbum.ui.ProgressDialogFragment;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import java.util.List;

/**
 * Implements HasSupportFragmentInjector so that fragments hosted here are injected from
 * fragmentInjector.
 */
public class AddHideVideoActivity extends DaggerInjectActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityAddHidePhotoBinding binding;

    private VideoAlbumViewModel viewModel;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before any restored
        // fragment is attached and asks to be injected.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_hide_photo);

        // setupViewModel must run before requestStoragePermission: an already granted permission
        // may be reported right away, and onPermissionResult reads viewModel.
        showInitialFragment();
        setupViewModel();
        requestStoragePermission();

    }

    private void setupViewModel() {
        // The view model is scoped to this activity, so any fragment requesting
        // VideoAlbumViewModel for this activity gets the same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoAlbumViewModel.class);
        viewModel.getSelectedAlbum().observe(this, this::openVideoList);
        viewModel.getAlbums().observe(this, this::onAlbumsLoaded);
    }

    /**
     * The returned Disposable is not stored, and errors go to ignoreError, which does nothing.
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult, AddHideVideoActivity::ignoreError);
    }

    /**
     * Runs the dialog dismissal on the main thread 500 ms after the call.
     */
    private void showProgressDelayed() {
        MainThreadUtils.postOnMainDelayed(this::showLoadingDialog, 500L);
    }

    private void showInitialFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, FragmentArgs.newFragment(SelectVideoAlbumFragment.class))
                .commit();
    }

    /**
     * Uses add rather than replace so the album list stays underneath. The new fragment receives
     * the album id as a long argument.
     */
    private void openVideoList(VideoAlbumModel photoAlbumModel) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit)
                .add(R.id.container, FragmentArgs.newFragmentWithLong(SelectedVideoFragment.class, photoAlbumModel.getId()))
                .commit();
    }

    /**
     * The list contents are not read; any emission, including an empty list, schedules the
     * dismissal.
     */
    private void onAlbumsLoaded(List albums) {
        showProgressDelayed();
    }

    private void onRationaleConfirmed(View view) {
        requestStoragePermission();
    }

    private void openAppSettings(View view) {
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName()));
    }

    /**
     * Called for the single permission requested. On grant it starts the load and shows the dialog
     * that onAlbumsLoaded later dismisses.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            viewModel.loadAlbums(getSupportLoaderManager());
            showSelectingDialog();
        } else if (permission.shouldShowRequestPermissionRationale) {
            Snackbar.make(binding.getRoot(), R.string.storage_permission_denied, BaseTransientBottomBar.LENGTH_LONG)
                    .setAction(android.R.string.ok, this::onRationaleConfirmed)
                    .show();
        } else {
            // User has permanently rejected, should open settings of app
            Snackbar.make(binding.getRoot(), R.string.storage_permission_denied, BaseTransientBottomBar.LENGTH_LONG)
                    .setAction(android.R.string.ok, this::openAppSettings)
                    .show();
        }
    }

    /**
     * Removes the dialog tagged ProgressDialogFragment. This tag must stay equal to the one
     * showSelectingDialog uses, or the dismissal will not find the dialog.
     */
    private void showLoadingDialog() {
        FragmentArgs.dismissDialog(getSupportFragmentManager(), "ProgressDialogFragment");
    }

    private void showSelectingDialog() {
        FragmentArgs.showDialogFragmentWithTag(ProgressDialogFragment.class, getSupportFragmentManager(), "ProgressDialogFragment");
    }

    /**
     * Starts this screen with no extras; when the context is not an Activity, startActivity needs
     * a new-task flag, which is not added here.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddHideVideoActivity.class);
        context.startActivity(starter);
    }

    private static void ignoreError(Throwable e) throws Exception {
    }
}
