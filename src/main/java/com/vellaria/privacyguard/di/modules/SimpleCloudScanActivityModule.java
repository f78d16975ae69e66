package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import c3.a_2;
import c3.h_2;
import c3.k_2;
import com.vellaria.privacyguard.security.SimpleCloudScanActivity;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;

/**
 * Gives SimpleCloudScanActivity its own AndroidInjector, built with HomeFragmentsModule and
 * LockerFragmentsModule, keyed by that activity's class.
 */
@h_2(subcomponents = SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.class)
public abstract class SimpleCloudScanActivityModule {
    private SimpleCloudScanActivityModule() {
    }

    @k_2(modules = {
            HomeFragmentsModule.class,
            LockerFragmentsModule.class
    })
    public interface SimpleCloudScanActivitySubcomponent extends AndroidInjector<SimpleCloudScanActivity> {
        @k_2.a_2
        abstract class SimpleCloudScanActivitySubcomponentBuilder extends AndroidInjector.Builder<SimpleCloudScanActivity> {

        }
    }

    /**
     * The nested builder is accepted as the factory because AndroidInjector.Builder already
     * implements AndroidInjector.Factory.
     */
    @a_2
    @d3.d_2
    @ActivityKey(SimpleCloudScanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSimpleCloudScanActivityInjector(SimpleCloudScanActivitySubcomponent.SimpleCloudScanActivitySubcomponentBuilder builder);
}
