/*
 * Wires IntruderDetailActivity into activity injection; its subcomponent builder is filed under
 * the activity class in the activity injector map.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.applock.intruder.ui.IntruderDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {IntruderDetailActivityModule.IntruderDetailActivitySubcomponent.class})
public abstract class IntruderDetailActivityModule {

    private IntruderDetailActivityModule(){}

    // The dispatching injector selects this builder by the activity's class, binds the activity as
    // the seed instance and injects its fields.
    @Binds
    @IntoMap
    @ActivityKey(IntruderDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
            IntruderDetailActivitySubcomponent.Builder builder);

    // IntruderFragmentInjectorModule nests the pager fragment's injector inside this subcomponent.
    @Subcomponent(modules = IntruderFragmentInjectorModule.class)
    public interface IntruderDetailActivitySubcomponent extends AndroidInjector<IntruderDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IntruderDetailActivity> {}
    }
}
