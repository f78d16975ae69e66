/*
 * Hosts SetPatternFragment and hands it the optional LockerTheme from the launching intent as its
 * parcelable argument. start launches without a theme, so the extra is absent, getParcelableExtra
 * returns null and the fragment receives null. androidInjector is injected before super.onCreate
 * so that fragments restored there can be injected.
 */
package com.vellaria.applock.module.ui.locker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.basemodule.ui.ContainerBaseActivity;
import com.vellaria.basemodule.ui.FragmentArgs;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SetPasswordActivity extends ContainerBaseActivity implements HasSupportFragmentInjector {

    private static final String EXTRA_THEME = "KEY_THEME";

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    public static void start(Context context) {
        startWithTheme(context, null);
    }

    public static void startWithTheme(Context context, LockerTheme theme) {
        // A null context makes the call a no-op, matching SecurityQuestionActivity.startWithMode.
        if(context == null) {
            return;
        }
        Intent i = new Intent(context, SetPasswordActivity.class);
        if(theme != null) {
            i.putExtra(EXTRA_THEME, theme);
        }
        context.startActivity(i);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        replaceFragment(FragmentArgs.newFragmentWithParcelable(SetPatternFragment.class, (LockerTheme) getIntent().getParcelableExtra(EXTRA_THEME)));
    }

}
