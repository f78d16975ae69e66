/*
 * Makes ThemeTabsFragment injectable by putting its subcomponent Builder in the map keyed by
 * fragment class, which dagger.android consults on injection.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.theme.ThemeTabsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent.class)
public abstract class ThemeTabsFragmentModule {

    private ThemeTabsFragmentModule() {
    }


    @Binds
    @IntoMap
    @FragmentKey(ThemeTabsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindThemeTabsFragmentInjectorFactory(ThemeTabsFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface ThemeTabsFragmentSubcomponent extends AndroidInjector<ThemeTabsFragment> {
        /**
         * seedInstance from AndroidInjector.Builder binds the fragment being injected inside this
         * subcomponent.
         */
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<ThemeTabsFragment> {

        }
    }

}
