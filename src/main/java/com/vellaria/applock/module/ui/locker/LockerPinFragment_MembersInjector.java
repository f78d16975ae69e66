/*
 * Sets the base view-model factory on LockerPinFragment from its one provider.
 */
package com.vellaria.applock.module.ui.locker;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LockerPinFragment_MembersInjector implements MembersInjector<LockerPinFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LockerPinFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LockerPinFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LockerPinFragment_MembersInjector(viewModelFactoryProvider);
    }


    @Override
    public void injectMembers(LockerPinFragment instance) {
        // One get() per injection, passed to the shared base-class injector.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

}
