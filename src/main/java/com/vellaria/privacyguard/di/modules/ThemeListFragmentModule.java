/*
 * Makes ThemeListFragment injectable by binding its subcomponent Builder into the map keyed by
 * fragment class, which is read when the fragment requests injection.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.theme.ThemeListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThemeListFragmentModule.ThemeListFragmentSubcomponent.class)
public abstract class ThemeListFragmentModule {

    private ThemeListFragmentModule() {
    }


    /**
     * FragmentKey here is the support variant, so the entry applies to androidx fragments.
     */
    @Binds
    @IntoMap
    @FragmentKey(ThemeListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindThemeListFragmentInjectorFactory(ThemeListFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface ThemeListFragmentSubcomponent extends AndroidInjector<ThemeListFragment> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<ThemeListFragment> {

        }
    }

}
