package com.vellaria.privacyguard.di.modules;

import c3.h_2;
import com.vellaria.privatealbum.ui.selectphoto.AlbumChooserFragment;
import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoFragment;
import dagger.android.ContributesAndroidInjector;

@h_2
public abstract class SelectPhotoBindingModule {


    /**
     * The return type, AlbumChooserFragment, sets the injected type. The method name does not.
     */
    @ContributesAndroidInjector
    public abstract AlbumChooserFragment bindSelectPhotoFragment();

    /**
     * Injects SelectPhotoFragment, as its return type decides.
     */
    @ContributesAndroidInjector
    public abstract SelectPhotoFragment bindSelectPhotoListFragment();
}
