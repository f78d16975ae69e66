/*
 * Wires AppsActivity into activity injection; its subcomponent builder is mapped under the
 * activity class and looked up when the activity asks to be injected.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.applock.module.ui.applist.AppsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AppsActivityModule.AppsActivitySubcomponent.class})
public abstract class AppsActivityModule {

    private AppsActivityModule(){}

    @Binds
    @IntoMap
    @ActivityKey(AppsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
            AppsActivitySubcomponent.Builder builder);

    // Installs the app-list and locker fragment injectors as children, so those fragments are
    // injected from this activity's subcomponent.
    @Subcomponent(modules = {AppListFragmentInjectorModule.class, LockerFragmentsModule.class})
    public interface AppsActivitySubcomponent extends AndroidInjector<AppsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppsActivity> {}
    }
}
