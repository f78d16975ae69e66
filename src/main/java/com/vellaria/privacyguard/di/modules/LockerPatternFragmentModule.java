/*
 * Registers a subcomponent that injects LockerFragment, filing its builder in the support-fragment
 * injector map under that fragment class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.locker.LockerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.class})
public abstract class LockerPatternFragmentModule {

    private LockerPatternFragmentModule(){}

    @Binds
    @IntoMap
    @FragmentKey(LockerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    LockerPatternFragmentSubcomponent.Builder builder);

    // IntruderModule is installed only inside this fragment's subcomponent, so its bindings are
    // available to LockerFragment but not to the enclosing component.
    @Subcomponent(modules = {IntruderModule.class})
    public interface LockerPatternFragmentSubcomponent extends AndroidInjector<LockerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LockerFragment> {}
    }


}
