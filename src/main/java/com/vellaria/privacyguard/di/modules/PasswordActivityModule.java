/*
 * Makes PasswordActivity injectable. Its subcomponent Builder is bound into the map keyed by
 * activity class, and dagger.android reads that map when the activity requests injection.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.applock.module.ui.locker.PasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PasswordActivityModule.PasswordActivitySubcomponent.class)
public abstract class PasswordActivityModule {

    private PasswordActivityModule() {
    }


    @Binds
    @IntoMap
    @ActivityKey(PasswordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindPasswordActivityInjectorFactory(PasswordActivitySubcomponent.Builder builder);


    /**
     * Only LockerFragmentsModule is installed, so only the fragments it declares can be injected
     * while they are hosted by this activity.
     */
    @Subcomponent(modules = {LockerFragmentsModule.class })
    public interface PasswordActivitySubcomponent extends AndroidInjector<PasswordActivity> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<PasswordActivity> {

        }
    }

}
