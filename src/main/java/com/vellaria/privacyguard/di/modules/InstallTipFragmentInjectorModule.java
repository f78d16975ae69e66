/*
 * Generates a child subcomponent and map entry so AppInstallTipFragment is injected by class
 * lookup within the installing component.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.module.ui.install.AppInstallTipFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class InstallTipFragmentInjectorModule {

    @ContributesAndroidInjector()
    abstract AppInstallTipFragment contributeInstallTipFragmentInjector();

}
