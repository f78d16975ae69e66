/*
 * Declares a bare subcomponent for injecting LockerPinFragment and maps its builder under that
 * fragment class in the support-fragment injector map.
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

@Module(subcomponents = {LockerFragmentModule2.LockerFragmentSubcomponent.class})
public abstract class LockerFragmentModule2 {

    private LockerFragmentModule2(){}

    // The fragment's exact class picks this builder at injection time; the fragment becomes the
    // seed instance, and its members are then filled.
    @Binds
    @IntoMap
    @FragmentKey(LockerPinFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    LockerFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LockerFragmentSubcomponent extends AndroidInjector<LockerPinFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LockerPinFragment> {}
    }


}
