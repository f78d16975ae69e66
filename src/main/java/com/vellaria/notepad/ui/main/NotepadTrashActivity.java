/*
 * Hosts the trash screen. start launches it and swallows launch failures. onCreate injects
 * dependencies before super.onCreate, then adds a NotepadTrashFragment only when there is no saved
 * state. Through supportFragmentInjector it gives its fragments the injector that fills their
 * fields.
 */
package com.vellaria.notepad.ui.main;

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

public class NotepadTrashActivity extends NeedPswdActivity implements HasSupportFragmentInjector {
    public static void start(final Context context) {
        try {
            // Unlike NotepadMainActivity.start, no transition animation is overridden here.
            context.startActivity(new Intent(context, NotepadTrashActivity.class));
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
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // After recreation the restored fragment is kept instead of adding a second one on top.
        if (savedInstanceState == null) {
            replaceFragment(FragmentArgs.newFragment(NotepadTrashFragment.class));
        }

    }
}
