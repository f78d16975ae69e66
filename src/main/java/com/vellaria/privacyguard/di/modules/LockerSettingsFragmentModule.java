/*
 * Registers injection for LockerPatternFragment through a bare subcomponent, with its builder
 * mapped under that fragment class in the support-fragment injector map.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.locker.LockerPatternFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LockerSettingsFragmentModule.LockerSettingsFragmentSubcomponent.class})
public abstract class LockerSettingsFragmentModule {

    private LockerSettingsFragmentModule(){}

    // LockerInjectorModule also contributes a LockerPatternFragment entry, and a component accepts
    // only one entry per key, so only one of the two modules may be installed in a given
    // component.
    @Binds
    @IntoMap
    @FragmentKey(LockerPatternFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    LockerSettingsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LockerSettingsFragmentSubcomponent extends AndroidInjector<LockerPatternFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LockerPatternFragment> {}
    }


}
