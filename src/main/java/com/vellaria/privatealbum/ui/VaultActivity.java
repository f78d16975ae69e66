/*
 * Hosts the vault screen. The static starters launch it with an open animation and can carry a
 * promotion UTM string in the intent. onCreate injects dependencies and, on first creation only,
 * installs a VaultFragment built from that string. finish plays the matching close animation, and
 * supportFragmentInjector exposes the injected dispatcher so that hosted fragments can be
 * injected.
 */
package com.vellaria.privatealbum.ui;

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

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class VaultActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    /**
     * Intent extra key that startWithPromoteUtm writes and onCreate reads.
     */
    private static final String C = "key_promote_utm";
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, VaultActivity.class);
            context.startActivity(intent);
            // The transition override applies only when the caller is an Activity, and it must
            // follow startActivity directly. Any exception from the launch is printed and
            // swallowed.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(AppResources.AnimRes.activity_open_enter, AppResources.AnimRes.activity_open_exit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startWithPromoteUtm(Context context, String promoteUtm){
        try {
            Intent intent = new Intent(context, VaultActivity.class);
            intent.putExtra(C, promoteUtm);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(AppResources.AnimRes.activity_open_enter, AppResources.AnimRes.activity_open_exit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so that the close animation replaces the default exit
        // transition.
        overridePendingTransition(AppLockResources.AnimRes.activity_close_enter, AppLockResources.AnimRes.activity_close_exit);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that fragmentInjector is set before any restored
        // fragment asks for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // When the activity is re-created, the restored fragment is kept. start() puts no extra,
        // so promoteUtm is null on that path.
        if (savedInstanceState == null) {
            String promoteUtm = getIntent().getStringExtra(C);
            replaceFragment(FragmentArgs.newFragmentWithString(VaultFragment.class, promoteUtm));
        }
    }
}
