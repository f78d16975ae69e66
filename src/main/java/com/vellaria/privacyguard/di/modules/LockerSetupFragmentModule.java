/*
 * Registers a subcomponent that injects LockerFragment2, with its builder stored under that class
 * in the support-fragment injector map.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.locker.LockerFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LockerSetupFragmentModule.LockerSetupFragmentSubcomponent.class})
public abstract class LockerSetupFragmentModule {

    private LockerSetupFragmentModule(){}

    @Binds
    @IntoMap
    @FragmentKey(LockerFragment2.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    LockerSetupFragmentSubcomponent.Builder builder);

    // IntruderModule is installed inside this subcomponent, as it is in the generated
    // LockerFragment2 injector in LockerInjectorModule, so the fragment's own subcomponent carries
    // IntruderModule whichever registration a component uses.
    @Subcomponent(modules = {IntruderModule.class})
    public interface LockerSetupFragmentSubcomponent extends AndroidInjector<LockerFragment2> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LockerFragment2> {}
    }


}
