/*
 * Fragment injectors for the home, PIN setup, security question, security scan and app selection
 * fragments, installed in four activities by ActivityBindingsModule. Each injector is keyed by its
 * method's return type, so names such as bindLockerSetupFragment have no effect on which fragment
 * is bound.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.module.ui.guide.AppSelectFragment;
import com.vellaria.applock.module.ui.locker.SecurityQuestionFragment;
import com.vellaria.applock.module.ui.locker.SetPinFragment;
import com.vellaria.privacyguard.security.SecurityScanFragment;
import com.vellaria.privacyguard.ui.home.HomeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeFragmentsModule {

    @ContributesAndroidInjector
    public abstract HomeFragment bindHomeFragment();

    @ContributesAndroidInjector
    public abstract SetPinFragment bindLockerSetupFragment();

    @ContributesAndroidInjector
    public abstract SecurityQuestionFragment bindLockerSettingsFragment();

    @ContributesAndroidInjector
    public abstract SecurityScanFragment bindCloudScanFragment();
    @ContributesAndroidInjector
    public abstract AppSelectFragment bindGuideFragment();

}
