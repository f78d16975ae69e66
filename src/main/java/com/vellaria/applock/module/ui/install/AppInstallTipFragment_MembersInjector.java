/*
 * Dagger members injector for AppInstallTipFragment: it keeps a Provider of
 * ViewModelProvider.Factory and, on each injectMembers call, takes a factory from it and hands it
 * to ViewModelFragmentInjector.injectViewModelFactory, which sets it on the fragment.
 */
package com.vellaria.applock.module.ui.install;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class AppInstallTipFragment_MembersInjector implements MembersInjector<AppInstallTipFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AppInstallTipFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AppInstallTipFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AppInstallTipFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AppInstallTipFragment instance) {
        // get() is called per injection, so each fragment receives whatever the provider returns
        // at that moment.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
