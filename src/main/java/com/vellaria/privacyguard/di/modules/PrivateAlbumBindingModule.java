/*
 * Has Dagger create a subcomponent and injector for HiddenAlbumFragment and for AlbumListFragment.
 * The returned type, not the method name, decides which fragment each one covers.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.privatealbum.ui.photo.HiddenAlbumFragment;
import com.vellaria.privatealbum.ui.video.AlbumListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PrivateAlbumBindingModule {

    @ContributesAndroidInjector
    public abstract HiddenAlbumFragment bindPrivatePhotoInjector();

    @ContributesAndroidInjector
    public abstract AlbumListFragment bindPrivateVideoInjector();

}
