/*
 * Registers a subcomponent that injects AppListFragment and files its builder in the
 * support-fragment injector map under that fragment's class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.applist.AppListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AppListFragmentModule.AppListFragmentSubcomponent.class})
public abstract class AppListFragmentModule {

    private AppListFragmentModule(){}

    // Binds the builder to the generic factory type so the map can hold builders for any fragment
    // type; the lookup runs when the fragment requests injection.
    @Binds
    @IntoMap
    @FragmentKey(AppListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    AppListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AppListFragmentSubcomponent extends AndroidInjector<AppListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppListFragment> {}
    }


}
