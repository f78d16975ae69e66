/*
 * Registers injection for AppSelectFragment: a bare subcomponent whose builder is stored under
 * that fragment's class in the support-fragment injector map.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.guide.AppSelectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {GuideFragmentModule.GuideFragmentSubcomponent.class})
public abstract class GuideFragmentModule {

    private GuideFragmentModule(){}

    // @Binds needs no body because the builder already is an AndroidInjector.Factory; Dagger only
    // widens its type for the map.
    @Binds
    @IntoMap
    @FragmentKey(AppSelectFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    GuideFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GuideFragmentSubcomponent extends AndroidInjector<AppSelectFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppSelectFragment> {}
    }


}
