/*
 * Generates a child subcomponent and map entry so AlbumVideosFragment can be injected;
 * AlbumVideosActivity's subcomponent installs this module.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.privatealbum.ui.video.AlbumVideosFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class VideoFragmentInjectorModule {

    @ContributesAndroidInjector()
    public abstract AlbumVideosFragment contributeVideoFragmentInjector();

}
