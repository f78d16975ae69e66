/*
 * Hosts the single-video browser. start puts one video model into the intent and launches with an
 * open animation, onCreate injects dependencies and installs a VideoBrowserFragment carrying that
 * model, and finish adds the close animation.
 */
package com.vellaria.privatealbum.ui.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.AppLockResources;
import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.model.PrivateVideoModel;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class VideoBrowserActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    private static final String MODEL_KEY = "KEY_MODEL";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context, PrivateVideoModel model){
        // A null model launches nothing. Unlike the photo and vault starters, this one has no
        // try/catch, so launch exceptions reach the caller.
        if (model == null)return;

        Intent i = new Intent(context, VideoBrowserActivity.class);
        i.putExtra(MODEL_KEY, model);
        context.startActivity(i);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(AppResources.AnimRes.activity_open_enter, AppResources.AnimRes.activity_open_exit);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AppLockResources.AnimRes.activity_close_enter, AppLockResources.AnimRes.activity_close_exit);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        // Injecting before super.onCreate makes fragmentInjector ready for fragments restored
        // there.
        super.onCreate(savedInstanceState);

        PrivateVideoModel model = getIntent().getParcelableExtra(MODEL_KEY);
        // There is no savedInstanceState check here, so a re-created activity also replaces its
        // restored fragment with a new one built from the intent.
        replaceFragment(FragmentArgs.newFragmentWithParcelable(VideoBrowserFragment.class, model));

    }
}
