/*
 * Generates three child subcomponents, one for each locker fragment, and gives each a map entry
 * keyed by its fragment class, so installing this module in an activity's subcomponent lets those
 * fragments be injected there.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.module.ui.locker.LockerFragment2;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LockerInjectorModule {

    @ContributesAndroidInjector(modules = {IntruderModule.class})
    public abstract LockerFragment2 contributeLockerSetupFragmentInjector();

    @ContributesAndroidInjector()
    public abstract LockerPatternFragment contributeLockerSettingsFragmentInjector();
    @ContributesAndroidInjector()
    public abstract LockerPinFragment contributeLockerFragmentInjector();

}
