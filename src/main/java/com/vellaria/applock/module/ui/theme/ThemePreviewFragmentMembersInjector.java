/*
 * Injects ThemePreviewFragment with a ViewModelProvider.Factory taken from the Provider on each
 * injectMembers call. The field write goes through ViewModelFragmentInjector, the same path the
 * list and tabs fragments use, so the fragment can obtain the activity-owned ThemeViewModel.
 */
package com.vellaria.applock.module.ui.theme;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ThemePreviewFragmentMembersInjector
        implements MembersInjector<ThemePreviewFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ThemePreviewFragmentMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<ThemePreviewFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ThemePreviewFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ThemePreviewFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
