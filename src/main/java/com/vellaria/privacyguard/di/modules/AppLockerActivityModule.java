/*
 * Wires AppLockerActivity into activity injection through a subcomponent whose builder is keyed by
 * the activity's class in the activity injector map.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.applock.module.ui.locker.AppLockerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AppLockerActivityModule.AppLockerActivitySubcomponent.class})
public abstract class AppLockerActivityModule {

    private AppLockerActivityModule(){}

    @Binds
    @IntoMap
    @ActivityKey(AppLockerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
            AppLockerActivitySubcomponent.Builder builder);

    // LockerInjectorModule contributes the locker fragment injectors as children of this
    // subcomponent, so those fragments are injected from inside the activity's graph.
    @Subcomponent(modules = LockerInjectorModule.class)
    public interface AppLockerActivitySubcomponent extends AndroidInjector<AppLockerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppLockerActivity> {}
    }
}
