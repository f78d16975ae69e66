/*
 * Dagger members injector for InstallAppTipActivity: injectMembers takes a
 * DispatchingAndroidInjector from the provider and passes it to injectFragmentInjector, which
 * writes the activity's fragmentInjector field directly.
 */
package com.vellaria.applock.module.ui.install;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InstallAppTipActivity_MembersInjector implements MembersInjector<InstallAppTipActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public InstallAppTipActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<InstallAppTipActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new InstallAppTipActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(InstallAppTipActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    /**
     * Writes the field directly, so fragmentInjector must stay visible within this package; the
     * activity returns this value from supportFragmentInjector.
     */
    public static void injectFragmentInjector(InstallAppTipActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
