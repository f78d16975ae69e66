/*
 * Generates a child subcomponent and map entry so SettingFragment can be injected by class within
 * the installing component.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.module.ui.setting.SettingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SettingFragmentInjectorModule {

    @ContributesAndroidInjector()
    public abstract SettingFragment contributeSettingFragmentInjector();

}
