/*
 * Screen that hosts AppListFragment inside NeedPswdActivity and hands Dagger's fragment injector
 * to its fragments.
 */
package com.vellaria.applock.module.ui.applist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.basemodule.ui.FragmentArgs;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class AppsActivity extends NeedPswdActivity implements HasSupportFragmentInjector {


    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context){
        context.startActivity(new Intent(context, AppsActivity.class));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so fragmentInjector is set before any fragments
        // restored by the superclass ask for it through supportFragmentInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding another would duplicate it.
        if (savedInstanceState == null) {
            replaceFragment(FragmentArgs.newFragment(AppListFragment.class));
        }
    }

}
