/*
 * Registers a dagger.android injector for ThemeActivity in the activity injector map. Its
 * subcomponent installs ThemeBindingModule and LockerFragmentsModule, so their bindings exist only
 * in the graph created for this activity.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import com.vellaria.applock.module.ui.theme.ThemeActivity;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThemeActivityModule.ThemeActivitySubcomponent.class)
public abstract class ThemeActivityModule {
    private ThemeActivityModule() {
    }

    /**
     * These modules belong to this subcomponent alone, so fragment injectors they declare are
     * reachable only from inside ThemeActivity.
     */
    @Subcomponent(modules = {
            ThemeBindingModule.class,
            LockerFragmentsModule.class
    })
    public interface ThemeActivitySubcomponent extends AndroidInjector<ThemeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThemeActivity> {

        }
    }

    /**
     * The Builder is bound as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(ThemeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindThemeActivityInjector(ThemeActivitySubcomponent.Builder builder);
}
