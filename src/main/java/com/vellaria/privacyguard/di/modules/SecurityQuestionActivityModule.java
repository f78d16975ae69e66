/*
 * Registers the injector for SecurityQuestionActivity by binding its subcomponent Builder into the
 * map keyed by activity class. Injecting the activity creates that subcomponent.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent.class)
public abstract class SecurityQuestionActivityModule {

    private SecurityQuestionActivityModule() {
    }


    @Binds
    @IntoMap
    @ActivityKey(SecurityQuestionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindSecurityQuestionActivityInjectorFactory(SecurityQuestionActivitySubcomponent.Builder builder);


    /**
     * This subcomponent installs HomeFragmentsModule, not the LockerFragmentsModule used by the
     * password screens. The fragments that can be injected here are the ones HomeFragmentsModule
     * declares.
     */
    @Subcomponent(modules = { HomeFragmentsModule.class })
    public interface SecurityQuestionActivitySubcomponent extends AndroidInjector<SecurityQuestionActivity> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<SecurityQuestionActivity> {

        }
    }

}
