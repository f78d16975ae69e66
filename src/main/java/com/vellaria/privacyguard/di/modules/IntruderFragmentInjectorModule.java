/*
 * Generates a child subcomponent and map entry so IntruderPagerFragment can be injected by class
 * within the installing component.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.intruder.ui.IntruderPagerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class IntruderFragmentInjectorModule {

    @ContributesAndroidInjector()
    public abstract IntruderPagerFragment contributeIntruderFragmentInjector();

}
