/*
 * Registers a dagger.android injector for SimpleCloudScanActivity in the activity injector map,
 * keyed by its class. Its subcomponent installs HomeFragmentsModule and LockerFragmentsModule, so
 * bindings declared there reach only the graph built for this activity.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import com.vellaria.privacyguard.security.SimpleCloudScanActivity;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.class)
public abstract class SimpleCloudScanActivityModule {
    private SimpleCloudScanActivityModule() {
    }

    /**
     * The modules listed here belong to the per-activity subcomponent. Fragments injected through
     * this activity can use their bindings, but other activities cannot.
     */
    @Subcomponent(modules = {
            HomeFragmentsModule.class,
            LockerFragmentsModule.class
    })
    public interface SimpleCloudScanActivitySubcomponent extends AndroidInjector<SimpleCloudScanActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SimpleCloudScanActivity> {

        }
    }

    @Binds
    @IntoMap
    @ActivityKey(SimpleCloudScanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSimpleCloudScanActivityInjector(SimpleCloudScanActivitySubcomponent.Builder builder);
}
