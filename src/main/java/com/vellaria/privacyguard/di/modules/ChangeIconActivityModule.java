/*
 * Registers a Dagger Android injector for ChangeIconActivity. The @Binds method puts the
 * subcomponent builder into the activity injector map under the ChangeIconActivity key, and
 * AndroidInjection finds it there when the activity injects itself.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.privacyguard.ui.home.ChangeIconActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * ChangeIconActivity hosts the same fragments as HomeActivity, so its subcomponent lists the same
 * two fragment modules.
 */
@Module(subcomponents = {ChangeIconActivityModule.ChangeIconActivitySubcomponent.class})
public abstract class ChangeIconActivityModule {

    // The module holds only abstract bindings, so it is never instantiated.
    private ChangeIconActivityModule(){}

    @Binds
    @IntoMap
    @ActivityKey(ChangeIconActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
            ChangeIconActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {HomeFragmentsModule.class, LockerFragmentsModule.class})
    public interface ChangeIconActivitySubcomponent extends AndroidInjector<ChangeIconActivity> {
        // Dagger creates the subcomponent through this builder, which is handed the
        // ChangeIconActivity it injects.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChangeIconActivity> {}
    }
}
