/*
 * Dagger generates an injector subcomponent and a map entry for VideoBrowserFragment in any
 * component that installs this module.
 */
package com.vellaria.privacyguard.di.modules;

import dagger.Module;
import com.vellaria.privatealbum.ui.browser.VideoBrowserFragment;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PrivateAlbumBrowserBindingModule {

    @ContributesAndroidInjector
    public abstract VideoBrowserFragment bindPrivateAlbumBrowserFragment();


}
