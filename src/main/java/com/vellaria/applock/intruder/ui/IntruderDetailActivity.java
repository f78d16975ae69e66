/*
 * Screen that shows intruder photos one page at a time, opened on a given record. start puts the
 * model in the intent. onCreate injects dependencies, then on a fresh start wraps the model as the
 * parcelable argument of an IntruderPagerFragment and places that fragment in the container. The
 * activity also hands its fragment injector to the fragments it hosts.
 */
package com.vellaria.applock.intruder.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.intruder.model.IntruderModel;
import com.vellaria.basemodule.ui.BaseFragment;
import com.vellaria.basemodule.ui.ContainerBaseActivity;
import com.vellaria.basemodule.ui.FragmentArgs;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class IntruderDetailActivity extends ContainerBaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    private static final String MODEL_KEY = "KEY_MODEL";

    public static void start(Context context, IntruderModel model) {
        // A null model starts nothing, so the pager never opens without a record to select.
        if (model == null) {
            return;
        }
        Intent starter = new Intent(context, IntruderDetailActivity.class);
        starter.putExtra(MODEL_KEY, model);
        context.startActivity(starter);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fragment injector is set before any
        // restored fragment asks for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing pager fragment, so a new one
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            IntruderModel model = getIntent().getParcelableExtra(MODEL_KEY);
            BaseFragment fragment = FragmentArgs.newFragmentWithParcelable(IntruderPagerFragment.class, model);
            replaceFragment(fragment);
        }
    }
}
