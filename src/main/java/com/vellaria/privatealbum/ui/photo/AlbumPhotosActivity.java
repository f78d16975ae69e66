/*
 * Shows one named photo collection by hosting AlbumPhotosFragment inside NeedPswdActivity. start
 * passes the collection name as an intent extra, and onCreate injects dependencies and then hands
 * that name to the fragment as its string argument. The activity also acts as the fragments'
 * injector, and it adds open and close animations around start and finish.
 */
package com.vellaria.privatealbum.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ModuleResources;
import com.vellaria.applock.module.ui.common.NeedPswdActivity;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.privatealbum.AppResources;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class AlbumPhotosActivity extends NeedPswdActivity implements HasSupportFragmentInjector {

    /**
     * start writes this key and onCreate reads it, so the two must match for the name to reach the
     * fragment.
     */
    private static final String COLLECTION_NAME_KEY = "KEY_COLLECTION_NAME";


    /**
     * A null name returns without launching, so the fragment never gets a null title through this
     * path.
     */
    public static void start(Context context, String collectionName){
        if (collectionName == null){
            return;
        }
        Intent intent = new Intent(context, AlbumPhotosActivity.class);
        intent.putExtra(COLLECTION_NAME_KEY, collectionName);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so launches from any other context
        // keep the default animation.
        if (context instanceof Activity){
            ((Activity) context).overridePendingTransition(AppResources.AnimRes.activityOpenEnter, AppResources.AnimRes.activityOpenExit);
        }
    }


    /**
     * Filled in by AlbumPhotosActivityMembersInjector during AndroidInjection.inject.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(ModuleResources.AnimRes.activityCloseEnter, ModuleResources.AnimRes.activityCloseExit);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate because fragments restored there may ask
        // supportFragmentInjector for androidInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // AlbumPhotosFragment reads this string back with FragmentArgs.getStringArg in its
        // onCreate.
        replaceFragment(FragmentArgs.newFragmentWithString(AlbumPhotosFragment.class, getIntent().getStringExtra(COLLECTION_NAME_KEY)));


    }


}
