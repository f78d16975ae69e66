/*
 * Fills the two injected fields of SimpleCloudScanActivity. The constructor and create only store
 * the providers, and nothing is fetched until injectMembers runs. injectMembers then asks each
 * provider for a value and writes it through the static setters, fragment injector first and
 * view-model factory second. The setters assign the fields directly, so they can also be called on
 * their own with a given value.
 */
package com.vellaria.privacyguard.security;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SimpleCloudScanActivity_MembersInjector implements MembersInjector<SimpleCloudScanActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SimpleCloudScanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SimpleCloudScanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SimpleCloudScanActivity_MembersInjector(
        fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimpleCloudScanActivity instance) {
    // Each call asks the providers anew, so whether two activities share these objects depends on
    // how the providers are scoped.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentInjector(
      SimpleCloudScanActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(
      SimpleCloudScanActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
