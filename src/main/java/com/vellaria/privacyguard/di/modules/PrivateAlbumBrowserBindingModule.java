package com.vellaria.privacyguard.di.modules;

import c3.h_2;
import com.vellaria.privatealbum.ui.browser.VideoBrowserFragment;
import dagger.android.ContributesAndroidInjector;

@h_2
public abstract class PrivateAlbumBrowserBindingModule {

    /**
     * The return type, VideoBrowserFragment, sets the injected type. The method name does not.
     */
    @ContributesAndroidInjector
    public abstract VideoBrowserFragment bindPrivateAlbumBrowserFragment();


}
