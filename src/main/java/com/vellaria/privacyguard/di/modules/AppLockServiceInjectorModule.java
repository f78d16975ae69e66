/*
 * Generates the injector subcomponent and map entry for AppLockService, so the service is injected
 * by class lookup.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.module.service.AppLockService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AppLockServiceInjectorModule {

    @ContributesAndroidInjector()
    abstract AppLockService contributeAppLockServiceInjector();

}
