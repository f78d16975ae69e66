/*
 * Makes SetPasswordActivity injectable. Its subcomponent Builder is bound into the map keyed by
 * activity class, and that map is read when the activity requests injection.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.applock.module.ui.locker.SetPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SetPasswordActivityModule.SetPasswordActivitySubcomponent.class)
public abstract class SetPasswordActivityModule {

    private SetPasswordActivityModule() {
    }


    @Binds
    @IntoMap
    @ActivityKey(SetPasswordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindSetPasswordActivityInjectorFactory(SetPasswordActivitySubcomponent.Builder builder);


    /**
     * LockerResultFragmentInjectorModule and LockerFragmentsModule are installed so the fragments
     * they declare can be injected inside this activity.
     */
    @Subcomponent(modules = {LockerResultFragmentInjectorModule.class, LockerFragmentsModule.class})
    public interface SetPasswordActivitySubcomponent extends AndroidInjector<SetPasswordActivity> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<SetPasswordActivity> {

        }
    }


}
