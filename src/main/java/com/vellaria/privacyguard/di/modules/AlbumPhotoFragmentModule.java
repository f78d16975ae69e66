/*
 * Injector for the album photos fragment, installed under the album photos screen.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.privatealbum.ui.photo.AlbumPhotosFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AlbumPhotoFragmentModule {

    @ContributesAndroidInjector
    public abstract AlbumPhotosFragment bindAlbumPhotoFragment();
}
