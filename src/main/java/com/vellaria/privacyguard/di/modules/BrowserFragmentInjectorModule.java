/*
 * Generates a child subcomponent and map entry so PhotoBrowserFragment can be injected by class
 * wherever this module is installed.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.privatealbum.ui.browser.PhotoBrowserFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BrowserFragmentInjectorModule {

    @ContributesAndroidInjector()
    public abstract PhotoBrowserFragment contributeBrowserFragmentInjector();

}
