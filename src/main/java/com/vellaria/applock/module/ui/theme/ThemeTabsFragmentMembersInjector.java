/*
 * Supplies ThemeTabsFragment with a ViewModelProvider.Factory from its Provider on each
 * injectMembers call. The field write is delegated to ViewModelFragmentInjector so the base
 * fragment can create the activity-owned ThemeViewModel that this fragment shares with its pages.
 */
package com.vellaria.applock.module.ui.theme;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ThemeTabsFragmentMembersInjector
        implements MembersInjector<ThemeTabsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ThemeTabsFragmentMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<ThemeTabsFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ThemeTabsFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ThemeTabsFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
