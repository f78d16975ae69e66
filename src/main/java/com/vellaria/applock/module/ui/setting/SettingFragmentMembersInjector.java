package com.vellaria.applock.module.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import fingerprint.FingerprintHandler;

/**
 * Fills SettingFragment's injected fields: the view model factory through the base class's
 * injector, then passwordStore directly.
 */
public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FingerprintHandler> passwordStoreProvider;

  public SettingFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FingerprintHandler> passwordStoreProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FingerprintHandler> passwordStoreProvider) {
    return new SettingFragmentMembersInjector(viewModelFactoryProvider, passwordStoreProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each injection calls get() on the provider. Whether the fragment receives a shared handler
    // depends on that binding.
    injectPasswordStore(instance, passwordStoreProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the field must not be made private.
   */
  public static void injectPasswordStore(SettingFragment instance,
      FingerprintHandler passwordStore) {
    instance.passwordStore = passwordStore;
  }
}
