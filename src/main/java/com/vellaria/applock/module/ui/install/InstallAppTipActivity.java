/*
 * Hosts AppInstallTipFragment for the app named in the launch intent: launch packs the app name
 * and package name into extras, and onCreate reads them back and places a new fragment in the
 * shared container. Back is swallowed so the screen closes only through the fragment's actions,
 * and finish drops the close animation.
 */
package com.vellaria.applock.module.ui.install;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.AppResources;
import com.vellaria.basemodule.ui.DaggerInjectActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class InstallAppTipActivity extends DaggerInjectActivity implements HasSupportFragmentInjector {

    /**
     * These keys tie launch to onCreate; both sides must use the same constants.
     */
    private static final String EXTRA_APP_NAME = "KEY_APP_NAME";
    private static final String EXTRA_PACKAGE_NAME = "KEY_APP_PACKAGENAME";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;


    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes the window disappear with no transition.
        overridePendingTransition(0,0);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so fragmentInjector is set before any fragment,
        // restored or new, asks for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.activityLayout);

        try {
            // commitAllowingStateLoss lets the commit go through even after state is saved; any
            // exception while building or committing closes the activity instead.
            getSupportFragmentManager().beginTransaction().replace(AppResources.ViewIds.fragmentContainer,
                    AppInstallTipFragment.newInstance(getIntent().getStringExtra(EXTRA_APP_NAME), getIntent().getStringExtra(EXTRA_PACKAGE_NAME)))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            finish();
        }


    }

    @Override
    public void onBackPressed() {

    }

    private void configureWindow() {
        getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    }

    public static void launch(Context context, String appName, String packageName) {
        try {
            Intent intent = new Intent(context, InstallAppTipActivity.class);
            // NEW_TASK is needed when the context is not an Activity, and NO_HISTORY removes the
            // screen once the user leaves it; start failures are only printed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_APP_NAME, appName);
            intent.putExtra(EXTRA_PACKAGE_NAME, packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
