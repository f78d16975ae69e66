/*
 * Supplies ThemeListFragment with a ViewModelProvider.Factory from its Provider on each
 * injectMembers call. The field write is delegated to ViewModelFragmentInjector so the base
 * fragment can build its ThemeViewModel from that factory.
 */
package com.vellaria.applock.module.ui.theme;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ThemeListFragmentMembersInjector implements MembersInjector<ThemeListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ThemeListFragmentMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ThemeListFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ThemeListFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ThemeListFragment instance) {
        // get() is called once per injection; whether it returns a shared factory depends on how
        // the Provider is bound.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
