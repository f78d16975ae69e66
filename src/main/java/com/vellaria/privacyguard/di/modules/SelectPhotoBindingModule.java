/*
 * Dagger generates injector subcomponents and map entries for AlbumChooserFragment and
 * SelectPhotoFragment, one per method, wherever this module is installed.
 */
package com.vellaria.privacyguard.di.modules;

import dagger.Module;
import com.vellaria.privatealbum.ui.selectphoto.AlbumChooserFragment;
import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoFragment;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SelectPhotoBindingModule {


    @ContributesAndroidInjector
    public abstract AlbumChooserFragment bindSelectPhotoFragment();

    @ContributesAndroidInjector
    public abstract SelectPhotoFragment bindSelectPhotoListFragment();
}
