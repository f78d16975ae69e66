/*
 * Hosts AlbumVideosFragment for one album name taken from the launching Intent, as a
 * NeedPswdActivity that supplies Dagger fragment injection. start builds the Intent and adds the
 * opening animation. onCreate injects and installs the fragment, and finish plays the closing
 * animation.
 */
package com.vellaria.privatealbum.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.AppLockResources;
import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.privatealbum.AppResources;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class AlbumVideosActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    private static final String COLLECTION_NAME_KEY = "KEY_COLLECTION_NAME";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate so that fragmentInjector is set before any fragment
        // restored there asks for injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        String collectionName = getIntent().getStringExtra(COLLECTION_NAME_KEY);
        // The name, which is null if the extra is absent, is passed to the fragment as its string
        // argument.
        replaceFragment(FragmentArgs.newFragmentWithString(AlbumVideosFragment.class, collectionName));
    }

    public static void start(Context context, String collectionName) {
        // A null name launches nothing.
        if (collectionName == null) {
            return;
        }
        Intent intent = new Intent(context, AlbumVideosActivity.class);
        intent.putExtra(COLLECTION_NAME_KEY, collectionName);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so other contexts start without the
        // custom animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(AppResources.anim.open_enter, AppResources.anim.open_exit);
        }
    }


    @Override
    public void finish() {
        super.finish();

        // Called after super.finish so the closing animations replace the default exit transition.
        overridePendingTransition(AppLockResources.anim.close_enter, AppLockResources.anim.close_exit);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
