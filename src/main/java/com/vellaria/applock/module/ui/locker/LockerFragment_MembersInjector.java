package com.vellaria.applock.module.ui.locker;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import intruder.IntruderHandler;

/**
 * Injects the base view model factory, adManager and viewModelFactory2 into the lock screen
 * fragment.
 */
public final class LockerFragment_MembersInjector implements MembersInjector<LockerFragment2> {
    private final Provider<IntruderHandler> adManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;


    /**
     * Parameter order (factory, tracker) differs from the field order, and callers must follow the
     * parameter order.
     */
    public LockerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<IntruderHandler> adManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.adManagerProvider = adManagerProvider;
    }

    public static MembersInjector<LockerFragment2> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<IntruderHandler> adManagerProvider) {
        return new LockerFragment_MembersInjector(viewModelFactoryProvider, adManagerProvider);
    }


    @Override
    public void injectMembers(LockerFragment2 instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAdManager(instance, adManagerProvider.get());
        // viewModelFactory2 takes a second get() from the same provider as the base factory.
        injectViewModelFactory2(instance, viewModelFactoryProvider.get());

    }

    /**
     * These helpers write package-private fields directly, so this class must stay in the
     * fragment's package.
     */
    public static void injectAdManager(LockerFragment2 instance, IntruderHandler adManager) {
        instance.adManager = adManager;
    }

    public static void injectViewModelFactory2(LockerFragment2 instance, ViewModelProvider.Factory viewModelFactory2) {
        instance.viewModelFactory2 = viewModelFactory2;
    }
}
