/*
 * Opens the intruder screen. start launches the activity with no extras, and onCreate injects the
 * activity before the superclass runs. The home fragment is added only on first creation.
 * Fragments inside the activity get their injections from the dispatching injector returned by
 * supportFragmentInjector.
 */
package com.vellaria.privacyguard.ui.intruder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.intruder.ui.IntruderHomeFragment;
import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.basemodule.ui.FragmentArgs;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * The intruder screen opened from the Home card: hosts IntruderHomeFragment behind the in-app
 * lock.
 */
public class IntruderMainActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    /**
     * Filled by AndroidInjection.inject in onCreate and null before then.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context) {
        context.startActivity(new Intent(context, IntruderMainActivity.class));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the fields are already set when the
        // superclass runs and restores any fragments.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, and replacing it
        // again would throw away its restored state.
        if (savedInstanceState == null) {
            replaceFragment(FragmentArgs.newFragment(IntruderHomeFragment.class));
        }
    }
}
