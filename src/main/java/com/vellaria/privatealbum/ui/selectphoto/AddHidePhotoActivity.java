/*
 * Hosts the flow for choosing photos to hide: it first shows the album chooser, then stacks the
 * photo picker on top when an album is picked. onCreate injects dependencies, binds the layout and
 * creates the activity-scoped SelectPhotoViewModel that both fragments share. Albums are loaded
 * only after storage permission is granted. A progress dialog is shown while they load and is
 * dismissed shortly after the album list arrives. If permission is denied, a snackbar offers
 * either to ask again or to open the app's settings page.
 */
package com.vellaria.privatealbum.ui.selectphoto;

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
import com.google.android.material.snackbar.Snackbar;
import com.vellaria.basemodule.ui.DaggerInjectActivity;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.databinding.ActivityAddHidePhotoBinding;
import com.vellaria.privatealbum.model.PhotoAlbumModel;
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
 * 选择照片
 */
public class AddHidePhotoActivity extends DaggerInjectActivity implements HasSupportFragmentInjector {
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityAddHidePhotoBinding binding;
    private SelectPhotoViewModel viewModel;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to come before super.onCreate, because fragments restored during
        // super.onCreate ask this activity for their injector and need the fields already set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_hide_photo);
        // The chooser is committed before the view model exists; it obtains the same
        // activity-scoped instance itself through its view model owner.
        showAlbumChooser();
        initViewModel();
        requestStoragePermission();
    }

    private void initViewModel() {
        // Scoped to this activity; AlbumChooserFragment and SelectPhotoFragment both return this
        // activity from getViewModelOwner.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SelectPhotoViewModel.class);
        // Each picked album pushes a new SelectPhotoFragment, with the album id passed as a long
        // argument.
        viewModel.getPickedAlbum().observe(this, this::showSelectPhotoFragment);
        viewModel.getAlbums().observe(this, this::onPhotosLoaded);
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission result for each requested permission; only one is
        // requested here, so onPermissionResult runs once per request.
        rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(this::onPermissionResult, AddHidePhotoActivity::onPermissionError);
    }

    private void showAlbumChooser() {
        // SelectPhotoFragment is later placed into the same container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, FragmentArgs.newFragment(AlbumChooserFragment.class)).commit();
    }

    /**
     * Uses add instead of replace, so the album chooser stays underneath and shows again when the
     * photo fragment removes itself.
     */
    private void showSelectPhotoFragment(PhotoAlbumModel album) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit)
                .add(R.id.container, FragmentArgs.newFragmentWithLong(SelectPhotoFragment.class, album.getId()))
                .commit();
    }

    private void showProgressDialog() {
        FragmentArgs.showDialogFragmentWithTag(ProgressDialogFragment.class, getSupportFragmentManager(),
                "ProgressDialogFragment");
    }

    private void dismissProgressDialog() {
        // Dismisses by the same tag that showProgressDialog used, so only that dialog is affected.
        FragmentArgs.dismissDialog(getSupportFragmentManager(), "ProgressDialogFragment");
    }

    /**
     * When permission is granted, album loading starts on the loader manager and the progress
     * dialog appears. When it is denied and a rationale may still be shown, the snackbar action
     * requests permission again. When the system would not show a rationale, the action opens the
     * app details settings, since asking again would not bring up a prompt.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            viewModel.loadAlbums(getSupportLoaderManager());
            showProgressDialog();
        } else {
            if (permission.shouldShowRequestPermissionRationale) {
                Snackbar.make(binding.getRoot(), R.string.storage_permission_denied, Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok, this::onRetryPermissionClick)
                        .show();
            } else {
                Snackbar.make(binding.getRoot(), R.string.storage_permission_denied, Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok, this::openAppSettings)
                        .show();
            }
        }
    }

    private static void onPermissionError(Throwable throwable) throws Exception {

    }

    private void openAppSettings(View view) {
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName()));
    }

    private void onRetryPermissionClick(View view) {
        requestStoragePermission();
    }

    /**
     * The list itself is not used; any emission, including an empty list, only schedules the
     * progress dialog to be dismissed.
     */
    private void onPhotosLoaded(List<PhotoAlbumModel> albumModels) {
        dismissProgressDelayed();
    }

    private void dismissProgressDelayed() {
        // Waits 500 ms on the main thread before dismissing the dialog.
        MainThreadUtils.postOnMainDelayed(this::dismissProgressDialog, 500);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddHidePhotoActivity.class));
    }
}
