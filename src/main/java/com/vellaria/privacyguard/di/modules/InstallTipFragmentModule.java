/*
 * Declares injection for AppInstallTipFragment through a subcomponent whose builder sits in the
 * support-fragment injector map under that class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.install.AppInstallTipFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {InstallTipFragmentModule.InstallTipFragmentSubcomponent.class})
public abstract class InstallTipFragmentModule {

    private InstallTipFragmentModule(){}

    // A component's map allows only one entry per key, so this module and
    // InstallTipFragmentInjectorModule cannot both be installed in the same component.
    @Binds
    @IntoMap
    @FragmentKey(AppInstallTipFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    InstallTipFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface InstallTipFragmentSubcomponent extends AndroidInjector<AppInstallTipFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppInstallTipFragment> {}
    }


}
