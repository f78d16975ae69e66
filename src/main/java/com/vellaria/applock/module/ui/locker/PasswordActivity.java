/*
 * Opens LockerFragment, with no arguments, in the shared activity layout; injection happens before
 * super.onCreate so the fragment can be injected from fragmentInjector.
 */
package com.vellaria.applock.module.ui.locker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.AppResources;
import com.vellaria.basemodule.ui.DaggerInjectActivity;
import com.vellaria.basemodule.ui.FragmentArgs;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class PasswordActivity extends DaggerInjectActivity implements HasSupportFragmentInjector {


    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void launch(Context context) {
        // No NEW_TASK flag is set, so the context passed in should be an Activity.
        Intent intent = new Intent(context, PasswordActivity.class);

        context.startActivity(intent);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.activityLayout);

        // Only the first creation adds the fragment; after recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(AppResources.ViewIds.fragmentContainer, FragmentArgs.newFragment(LockerFragment.class))
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {


        super.onDestroy();
    }
}
