/*
 * Supplies LockerFragment2's injected fields, which must be set before onActivityCreated reads
 * them. The factory provider is asked for a value twice, once for the base field and once for
 * lockerViewModelFactory.
 */
package com.vellaria.applock.module.ui.locker;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import intruder.IntruderHandler;

/**
 * Injects the base view model factory, intruderHandler and lockerViewModelFactory into the lock
 * screen fragment.
 */
public final class LockerFragment_MembersInjector implements MembersInjector<LockerFragment2> {
    private final Provider<IntruderHandler> intruderHandlerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;


    /**
     * Takes the factory provider first and the intruder-handler provider second; create keeps the
     * same order.
     */
    public LockerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<IntruderHandler> intruderHandlerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.intruderHandlerProvider = intruderHandlerProvider;
    }

    public static MembersInjector<LockerFragment2> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<IntruderHandler> intruderHandlerProvider) {
        return new LockerFragment_MembersInjector(viewModelFactoryProvider, intruderHandlerProvider);
    }


    @Override
    public void injectMembers(LockerFragment2 instance) {
        // Each get() is made at injection time, once per field.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectIntruderHandler(instance, intruderHandlerProvider.get());
        // lockerViewModelFactory takes a second get() from the same provider as the base factory.
        injectLockerViewModelFactory(instance, viewModelFactoryProvider.get());

    }

    /**
     * Writes the package-private field directly, which works only because this class shares its
     * package with the fragment.
     */
    public static void injectIntruderHandler(LockerFragment2 instance, IntruderHandler intruderHandler) {
        instance.intruderHandler = intruderHandler;
    }

    public static void injectLockerViewModelFactory(LockerFragment2 instance, ViewModelProvider.Factory lockerViewModelFactory) {
        instance.lockerViewModelFactory = lockerViewModelFactory;
    }
}
