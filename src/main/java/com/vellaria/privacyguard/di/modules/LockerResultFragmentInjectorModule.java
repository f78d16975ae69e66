/*
 * Generates a child subcomponent and map entry so SetPatternFragment can be injected by class
 * within the installing component.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.module.ui.locker.SetPatternFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LockerResultFragmentInjectorModule {

    @ContributesAndroidInjector()
    abstract SetPatternFragment contributeLockerResultFragmentInjector();

}
