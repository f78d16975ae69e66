package com.vellaria.privacyguard.security;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

/**
 * The same provider is queried twice: once for the base class field and once for
 * scanViewModelFactory. Unless the provider returns a shared instance, these are two different
 * factory objects. observeViewModel uses scanViewModelFactory.
 */
public final class SecurityScanFragment_MembersInjector implements MembersInjector<SecurityScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SecurityScanFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SecurityScanFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SecurityScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SecurityScanFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScanViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectScanViewModelFactory(SecurityScanFragment instance,
      ViewModelProvider.Factory scanViewModelFactory) {
    instance.scanViewModelFactory = scanViewModelFactory;
  }
}
