/*
 * Registers a subcomponent that injects IntruderPagerFragment and stores its builder in the
 * support-fragment injector map under that class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.intruder.ui.IntruderPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {IntruderFragmentModule.IntruderFragmentSubcomponent.class})
public abstract class IntruderFragmentModule {

    private IntruderFragmentModule(){}

    // A component holds only one entry per map key, so this module and
    // IntruderFragmentInjectorModule cannot both be installed in one component.
    @Binds
    @IntoMap
    @FragmentKey(IntruderPagerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    IntruderFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface IntruderFragmentSubcomponent extends AndroidInjector<IntruderPagerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IntruderPagerFragment> {}
    }


}
