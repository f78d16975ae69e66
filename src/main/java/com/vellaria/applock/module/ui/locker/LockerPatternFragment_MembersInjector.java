/*
 * Sets the base view-model factory on LockerPatternFragment from its one provider.
 */
package com.vellaria.applock.module.ui.locker;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LockerPatternFragment_MembersInjector implements MembersInjector<LockerPatternFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LockerPatternFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LockerPatternFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LockerPatternFragment_MembersInjector(viewModelFactoryProvider);
    }


    @Override
    public void injectMembers(LockerPatternFragment instance) {
        // One get() per injection, passed to the shared base-class injector.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }


}
