/*
 * Hosts the note editor behind the password gate that NeedPswdActivity adds. start() puts the note
 * into the launching Intent. onCreate injects dependencies, logs an analytics event and, on a
 * first launch, places NotepadEditFragment with that note as its parcelable argument. The activity
 * also supplies the injector its child fragments use.
 */
package com.vellaria.notepad.ui.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.basemodule.ui.FragmentArgs;
import analytics.AnalyticsLogger;
import com.vellaria.notepad.R;
import com.vellaria.notepad.model.NotepadModel;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class NotepadDetailActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    private static final String NOTEPAD_KEY = "KEY_NOTEPAD";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context, NotepadModel notepadModel) {
        // Any failure while building or starting the Intent is only printed, and the caller gets
        // no signal.
        try {
            Intent intent = new Intent(context, NotepadDetailActivity.class);
            intent.putExtra(NOTEPAD_KEY, notepadModel);

            context.startActivity(intent);
            // The slide-up transition applies only when the context is an Activity.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.anim_up_enter, R.anim.anim_nothing);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so fragmentInjector is set before any restored
        // fragment is attached and asks for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        AnalyticsLogger.logEvent("编辑笔记");

        // On recreation the existing fragment is restored, so a new one is added only the first
        // time; a missing note extra makes the fragment start a new note.
        if (savedInstanceState == null) {
            NotepadModel notepadModel = getIntent().getParcelableExtra(NOTEPAD_KEY);
            replaceFragment(FragmentArgs.newFragmentWithParcelable(NotepadEditFragment.class, notepadModel));
        }
    }
}
