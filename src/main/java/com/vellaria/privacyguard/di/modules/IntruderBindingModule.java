/*
 * Has Dagger create a subcomponent and injector for IntruderListFragment, so that fragment can
 * have its fields injected.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.intruder.ui.IntruderListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class IntruderBindingModule {

    @ContributesAndroidInjector
    public abstract IntruderListFragment contributeIntruderInjector();
}
