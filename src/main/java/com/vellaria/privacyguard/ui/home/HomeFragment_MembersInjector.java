/*
 * Injects HomeFragment: each injectMembers call fetches a ViewModelProvider.Factory from the
 * provider and passes it, with the fragment, to ViewModelFragmentInjector.injectViewModelFactory.
 */
package com.vellaria.privacyguard.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The factory is fetched on every call and never cached in this class.
    ViewModelFragmentInjector.injectViewModelFactory(instance, factoryProvider.get());
  }
}
