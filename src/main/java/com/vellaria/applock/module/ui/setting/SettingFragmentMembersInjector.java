/*
 * Injects SettingFragment's dependencies. injectMembers takes one value from each provider per
 * call and writes them in a fixed order. The view model factory goes through the base fragment's
 * own static injector, so this class needs no access to that field.
 */
package com.vellaria.applock.module.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import fingerprint.FingerprintHandler;

/**
 * Fills SettingFragment's injected fields: the view model factory through the base class's
 * injector, then fingerprintHandler directly.
 */
public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FingerprintHandler> fingerprintHandlerProvider;

  public SettingFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FingerprintHandler> fingerprintHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fingerprintHandlerProvider = fingerprintHandlerProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FingerprintHandler> fingerprintHandlerProvider) {
    return new SettingFragmentMembersInjector(viewModelFactoryProvider, fingerprintHandlerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The factory is written first. If a provider's get throws, the fields after it stay unset.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFingerprintHandler(instance, fingerprintHandlerProvider.get());
  }

  /**
   * A direct field write: fingerprintHandler must remain non-private and in this package for it to
   * compile.
   */
  public static void injectFingerprintHandler(SettingFragment instance,
      FingerprintHandler fingerprintHandler) {
    instance.fingerprintHandler = fingerprintHandler;
  }
}
