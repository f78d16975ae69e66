/*
 * Makes ThemePreviewFragment injectable. Its subcomponent Builder is placed in the fragment-class
 * map, where dagger.android looks when that fragment asks to be injected.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.theme.ThemePreviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.class)
public abstract class ThemePreviewFragmentModule {

    private ThemePreviewFragmentModule() {
    }


    /**
     * A second IntoMap binding with this same key in one component would fail the build.
     */
    @Binds
    @IntoMap
    @FragmentKey(ThemePreviewFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindThemePreviewFragmentInjectorFactory(ThemePreviewFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface ThemePreviewFragmentSubcomponent extends AndroidInjector<ThemePreviewFragment> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<ThemePreviewFragment> {

        }
    }

}
