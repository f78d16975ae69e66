/*
 * Wires IntruderListActivity into activity injection through a subcomponent whose builder is
 * mapped under the activity's class.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.applock.intruder.ui.IntruderListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {IntruderListActivityModule.IntruderListActivitySubcomponent.class})
public abstract class IntruderListActivityModule {

    private IntruderListActivityModule(){}

    // Injection looks up the activity's exact class here, seeds the builder with the instance and
    // injects the activity's members.
    @Binds
    @IntoMap
    @ActivityKey(IntruderListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
            IntruderListActivitySubcomponent.Builder builder);

    // Bindings from IntruderBindingModule are visible only inside this activity's subcomponent.
    @Subcomponent(modules = {IntruderBindingModule.class})
    public interface IntruderListActivitySubcomponent extends AndroidInjector<IntruderListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IntruderListActivity> {}
    }
}
