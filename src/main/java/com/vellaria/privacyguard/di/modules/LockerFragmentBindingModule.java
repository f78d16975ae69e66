/*
 * Registers a subcomponent that injects LockerPinFragment, with its builder stored in the
 * support-fragment injector map under that class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.locker.LockerPinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.class})
public abstract class LockerFragmentBindingModule {

    private LockerFragmentBindingModule(){}


    // LockerFragmentModule2 and LockerInjectorModule also supply a LockerPinFragment entry; a map
    // allows only one entry per key, so at most one of these modules may be installed in any
    // single component.
    @Binds
    @IntoMap
    @FragmentKey(LockerPinFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
            LockerFragmentBindingSubcomponent.Builder builder);

    @Subcomponent
    public interface LockerFragmentBindingSubcomponent extends AndroidInjector<LockerPinFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LockerPinFragment> {}
    }


}
