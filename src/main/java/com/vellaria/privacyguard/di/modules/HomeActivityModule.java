/*
 * Wires HomeActivity into activity injection, filing its subcomponent builder under the activity's
 * class in the activity injector map.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.privacyguard.ui.home.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HomeActivityModule.HomeActivitySubcomponent.class})
public abstract class HomeActivityModule {

    private HomeActivityModule(){}

    @Binds
    @IntoMap
    @ActivityKey(HomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
            HomeActivitySubcomponent.Builder builder);

    // Fragment injectors from HomeFragmentsModule and LockerFragmentsModule become children here,
    // so the activity's fragments can reach bindings that are visible to the activity.
    @Subcomponent(modules = {HomeFragmentsModule.class, LockerFragmentsModule.class})
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
    }
}
