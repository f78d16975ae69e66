/*
 * Registers injection for SetPinFragment through a bare subcomponent whose builder sits in the
 * support-fragment injector map, keyed by that class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.locker.SetPinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LockerPinFragmentModule.LockerPinFragmentSubcomponent.class})
public abstract class LockerPinFragmentModule {

    private LockerPinFragmentModule(){}

    // The fragment's exact class selects this entry; the builder binds the fragment as the seed
    // instance and injects its members.
    @Binds
    @IntoMap
    @FragmentKey(SetPinFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    LockerPinFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LockerPinFragmentSubcomponent extends AndroidInjector<SetPinFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetPinFragment> {}
    }


}
