/*
 * Writes a DispatchingAndroidInjector into ThemeActivity's fragmentInjector field. The Provider is
 * asked for a value on every injectMembers call. The static injectFragmentInjector lets a caller
 * that already holds an injector set the field directly, without a Provider.
 */
package com.vellaria.applock.module.ui.theme;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ThemeActivityMembersInjector implements MembersInjector<ThemeActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public ThemeActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<ThemeActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new ThemeActivityMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(ThemeActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(
            ThemeActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // Plain field write, which relies on fragmentInjector being package-visible in
        // ThemeActivity.
        instance.fragmentInjector = fragmentInjector;
    }
}
