/*
 * Wires InstallAppTipActivity into activity injection through a subcomponent whose builder is
 * mapped under the activity's class.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.applock.module.ui.install.InstallAppTipActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.class})
public abstract class InstallAppTipActivityModule {

    private InstallAppTipActivityModule(){}

    // When the activity requests injection, its class selects this builder, which is seeded with
    // the activity instance before the activity is injected.
    @Binds
    @IntoMap
    @ActivityKey(InstallAppTipActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
    InstallAppTipActivitySubcomponent.Builder builder);

    // InstallTipFragmentInjectorModule adds the tip fragment's injector as a child of this
    // subcomponent.
    @Subcomponent(modules = InstallTipFragmentInjectorModule.class)
    public interface InstallAppTipActivitySubcomponent extends AndroidInjector<InstallAppTipActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InstallAppTipActivity> {}
    }
}
