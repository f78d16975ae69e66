/*
 * Registers a subcomponent that injects HomeFragment, with its builder stored in the
 * support-fragment injector map and keyed by the fragment class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.privacyguard.ui.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HomeFragmentModule.HomeFragmentSubcomponent.class})
public abstract class HomeFragmentModule {

    private HomeFragmentModule(){}

    // Lookup uses the exact class, so a subclass of HomeFragment would need its own entry in order
    // to be injected.
    @Binds
    @IntoMap
    @FragmentKey(HomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    HomeFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
    }


}
