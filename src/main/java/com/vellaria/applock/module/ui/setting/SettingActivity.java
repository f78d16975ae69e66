/*
 * Hosts the settings screen. start opens it with the module's enter and exit animations. onCreate
 * injects dependencies before the base class runs, then shows SettingFragment. finish plays the
 * matching closing animation. The activity also hands its injected fragment injector to hosted
 * fragments so they can be injected through it.
 */
package com.vellaria.applock.module.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.basemodule.ui.FragmentArgs;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SettingActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    public static void start(Context context){
        context.startActivity(new Intent(context, SettingActivity.class));
        // overridePendingTransition exists only on Activity, so a non-activity caller such as the
        // application context opens the screen with the default transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(
                    AppResources.ModuleAnimR.startEnterAnim,   //enter
                    AppResources.ModuleAnimR.startExitAnim   //exit
            );
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This must follow super.finish() so the module's closing animation replaces the default
        // exit transition.
        overridePendingTransition(
                AppResources.ModuleAnimR.finishEnterAnim,   //enter
                AppResources.ModuleAnimR.finishExitAnim   //exit
        );
    }

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so fragmentInjector is already set when restored
        // fragments ask for it during the base class's onCreate.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        replaceFragment(FragmentArgs.newFragment(SettingFragment.class));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
