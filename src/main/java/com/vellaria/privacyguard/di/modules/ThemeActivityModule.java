package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import c3.a_2;
import c3.h_2;
import c3.k_2;
import com.vellaria.applock.module.ui.theme.ThemeActivity;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;

/**
 * Gives ThemeActivity its own AndroidInjector, built with ThemeBindingModule and
 * LockerFragmentsModule.
 */
@h_2(subcomponents = ThemeActivityModule.ThemeActivitySubcomponent.class)
public abstract class ThemeActivityModule {
    private ThemeActivityModule() {
    }

    @k_2(modules = {
            ThemeBindingModule.class,
            LockerFragmentsModule.class
    })
    public interface ThemeActivitySubcomponent extends AndroidInjector<ThemeActivity> {
        @k_2.a_2
        abstract class ThemeActivitySubcomponentBuilder extends AndroidInjector.Builder<ThemeActivity> {

        }
    }

    /**
     * Keyed by ThemeActivity.class, so the injector is found by the activity's exact class.
     */
    @a_2
    @d3.d_2
    @ActivityKey(ThemeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindThemeActivityInjector(ThemeActivitySubcomponent.ThemeActivitySubcomponentBuilder builder);
}
