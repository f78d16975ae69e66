/*
 * Screen that hosts the intruder list. start launches it with no extras. onCreate injects
 * dependencies, then on a fresh start places a new IntruderListFragment in the container. The
 * activity hands its fragment injector to the fragments it hosts.
 */
package com.vellaria.applock.intruder.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.basemodule.ui.BaseFragment;
import com.vellaria.basemodule.ui.ContainerBaseActivity;
import com.vellaria.basemodule.ui.FragmentArgs;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class IntruderListActivity extends ContainerBaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context) {
        Intent starter = new Intent(context, IntruderListActivity.class);
        context.startActivity(starter);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so restored fragments can already be injected.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // On recreation the restored fragment is kept instead of a second one being added.
        if (savedInstanceState == null) {
            BaseFragment fragment = FragmentArgs.newFragment(IntruderListFragment.class);
            replaceFragment(fragment);
        }
    }
}
