/*
 * Wires IntruderMainActivity into activity injection, mapping its subcomponent builder under the
 * activity's class in the activity injector map.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {IntruderMainActivityModule.IntruderMainActivitySubcomponent.class})
public abstract class IntruderMainActivityModule {

    private IntruderMainActivityModule(){}

    // On injection, the activity's class selects this builder, which is seeded with the activity
    // and then injects it.
    @Binds
    @IntoMap
    @ActivityKey(IntruderMainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
            IntruderMainActivitySubcomponent.Builder builder);

    // IntruderUiBindingModule and LockerFragmentsModule are installed only in this subcomponent.
    @Subcomponent(modules = {IntruderUiBindingModule.class, LockerFragmentsModule.class})
    public interface IntruderMainActivitySubcomponent extends AndroidInjector<IntruderMainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IntruderMainActivity> {}
    }
}
