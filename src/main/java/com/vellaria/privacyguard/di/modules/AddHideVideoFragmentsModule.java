/*
 * Injectors for the two video selection fragments. Each is keyed by its return type, so method
 * names such as bindVideoSelectorDialog do not affect which fragment is bound.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.privatealbum.ui.selectvideo.SelectedVideoFragment;
import com.vellaria.privatealbum.ui.selectvideo.SelectVideoAlbumFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AddHideVideoFragmentsModule {
    @ContributesAndroidInjector
    public abstract SelectVideoAlbumFragment bindVideoSelectorFragment();

    @ContributesAndroidInjector
    public abstract SelectedVideoFragment bindVideoSelectorDialog();
}
