/*
 * Registers the injector for SettingActivity. Its subcomponent Builder is placed in the map keyed
 * by activity class, so injecting the activity builds this subcomponent.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.applock.module.ui.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingActivityModule.SettingActivitySubcomponent.class)
public abstract class SettingActivityModule {

    private SettingActivityModule() {
    }


    @Binds
    @IntoMap
    @ActivityKey(SettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindSettingActivityInjectorFactory(SettingActivitySubcomponent.Builder builder);


    /**
     * SettingFragmentInjectorModule and LockerFragmentsModule are installed so the fragments they
     * declare can be injected inside this activity.
     */
    @Subcomponent(modules = {SettingFragmentInjectorModule.class, LockerFragmentsModule.class })
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<SettingActivity> {

        }
    }

}
