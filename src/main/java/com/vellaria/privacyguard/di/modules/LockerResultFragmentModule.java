/*
 * Registers a subcomponent that injects SetPatternFragment and stores its builder under that class
 * in the support-fragment injector map.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.locker.SetPatternFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LockerResultFragmentModule.LockerResultFragmentSubcomponent.class})
public abstract class LockerResultFragmentModule {

    private LockerResultFragmentModule(){}

    // A component holds only one entry per map key, so this module and
    // LockerResultFragmentInjectorModule cannot both be installed in the same component.
    @Binds
    @IntoMap
    @FragmentKey(SetPatternFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    LockerResultFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LockerResultFragmentSubcomponent extends AndroidInjector<SetPatternFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetPatternFragment> {}
    }


}
