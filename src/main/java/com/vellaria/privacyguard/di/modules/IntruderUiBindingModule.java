/*
 * Has Dagger build a subcomponent and register an injector for IntruderHomeFragment, so its fields
 * can be injected.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.intruder.ui.IntruderHomeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class IntruderUiBindingModule {

    @ContributesAndroidInjector
    abstract IntruderHomeFragment bindIntruderUiInjector();
}
