/*
 * Injectors for the three locker fragments, each keyed by its return type, so method names such as
 * bindSecurityQuestionFragment do not match the fragment they bind.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LockerFragmentsModule {

    /**
     * Of these three, only LockerFragment's subcomponent lists IntruderModule.
     */
    @ContributesAndroidInjector(modules = IntruderModule.class)
    public abstract LockerFragment bindAppLockerFragment();

    @ContributesAndroidInjector
    public abstract LockerPinFragment bindSecurityQuestionFragment();

    @ContributesAndroidInjector
    public abstract LockerPatternFragment bindSetPasswordFragment();
}
