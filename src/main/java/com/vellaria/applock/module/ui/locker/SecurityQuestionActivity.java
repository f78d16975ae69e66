/*
 * Hosts SecurityQuestionFragment in one of three modes, passed as an int extra that defaults to
 * MODE_SET when absent. The fragment reports back through onResult. true comes only from a correct
 * answer in recovery mode and opens SetPasswordActivity; the activity finishes either way.
 */
package com.vellaria.applock.module.ui.locker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.basemodule.ui.ContainerBaseActivity;
import com.vellaria.basemodule.ui.FragmentArgs;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SecurityQuestionActivity extends ContainerBaseActivity
        implements HasSupportFragmentInjector
        , SecurityQuestionFragment.SecurityQuestionListener {

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    public static final int MODE_SET = 0;
    public static final int MODE_VIEW = 1;
    public static final int MODE_RECOVER = 2;

    private static final String EXTRA_MODE = "KEY_MODE";

    /**
     * A null context makes this a no-op, and the mode is passed on without any range check.
     */
    public static void startWithMode(Context context, int mode) {
        if(context == null) {
            return;
        }
        Intent i = new Intent(context, SecurityQuestionActivity.class);
        i.putExtra(EXTRA_MODE, mode);
        context.startActivity(i);
    }

    @Override
    public void onResult(boolean result) {
        if(result) {
            SetPasswordActivity.start(this);
        }
        finish();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate so that fragments the base class restores find
        // androidInjector already set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        replaceFragment(FragmentArgs.newFragmentWithInt(SecurityQuestionFragment.class, getIntent().getIntExtra(EXTRA_MODE, MODE_SET)));
    }

}
