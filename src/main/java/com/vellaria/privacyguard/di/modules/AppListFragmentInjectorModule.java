/*
 * Generates a child subcomponent and map entry so AppListFragment can be injected by class within
 * whichever component installs this module.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.module.ui.applist.AppListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AppListFragmentInjectorModule {

    @ContributesAndroidInjector()
    public abstract AppListFragment contributeAppListFragmentInjector();

}
