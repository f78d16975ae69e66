/*
 * Hosts the notes list screen. start launches it with custom transition animations. onCreate
 * injects dependencies, adds a NotepadListFragment only on first creation, then logs an analytics
 * event. Through supportFragmentInjector the activity also hands its fragments the injector that
 * fills their fields.
 */
package com.vellaria.notepad.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.notepad.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import analytics.AnalyticsLogger;

public class NotepadMainActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    /**
     * Launch failures are printed and swallowed. The transition override is applied only when the
     * context is an Activity, because only an Activity has a pending transition to override.
     */
    public static void start(final Context context) {
        try {
            context.startActivity(new Intent(context, NotepadMainActivity.class));
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.note_book_activity_transition_in, R.anim.note_book_activity_transition_out);
            }
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so fragmentInjector is already set when fragments
        // restored during super.onCreate ask for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(FragmentArgs.newFragment(NotepadListFragment.class));
        }
        // Logged on every onCreate, including recreations after a configuration change.
        AnalyticsLogger.logEvent("笔记主界面");
    }
}
