/*
 * Hosts the full-screen photo browser. start packs a list of photo models and a starting index
 * into the intent and launches with an open animation. onCreate injects dependencies, reads both
 * values back and, on first creation, installs a PhotoBrowserFragment built from them. finish adds
 * the close animation, and supportFragmentInjector exposes the injected dispatcher to hosted
 * fragments.
 */
package com.vellaria.privatealbum.ui.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.AppLockResources;
import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.privatealbum.AppResources;
import com.vellaria.privatealbum.model.PrivatePhotoModel;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class PhotoBrowserActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    private static final String PHOTOS_KEY = "KEY_PHOTOS";
    private static final String INDEX_KEY = "KEY_INDEX";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context, List<PrivatePhotoModel> models, int index) {
        // A null list launches nothing, but an empty list is still passed on.
        if (models == null) return;

        try {
            Intent intent = new Intent(context, PhotoBrowserActivity.class);
            // The intent extra needs an ArrayList, so any List is copied into one, and
            // PrivatePhotoModel must be Parcelable for this call.
            intent.putParcelableArrayListExtra(PHOTOS_KEY, new ArrayList<>(models));
            intent.putExtra(INDEX_KEY, index);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(AppResources.AnimRes.activity_open_enter, AppResources.AnimRes.activity_open_exit);
            }
        } catch (Exception e) {
            // Launch failures are only printed, and the caller gets no signal.
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish immediately to replace the default exit transition.
        overridePendingTransition(AppLockResources.AnimRes.activity_close_enter, AppLockResources.AnimRes.activity_close_exit);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        List<PrivatePhotoModel> models = getIntent().getParcelableArrayListExtra(PHOTOS_KEY);
        // A missing index defaults to 0, the first photo.
        int index = getIntent().getIntExtra(INDEX_KEY, 0);

        // A re-created activity keeps its restored fragment, which holds the edited list.
        if (savedInstanceState == null) {
            replaceFragment(PhotoBrowserFragment.newInstance(models, index));
        }
    }
}
