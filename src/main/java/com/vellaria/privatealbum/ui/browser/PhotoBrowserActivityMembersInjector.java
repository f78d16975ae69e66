/*
 * Sets PhotoBrowserActivity's package-private fragmentInjector field. injectMembers asks the
 * stored provider for a dispatcher on every call, injectFragmentInjector assigns a given one
 * directly, and create wraps a provider in a new injector.
 */
package com.vellaria.privatealbum.ui.browser;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PhotoBrowserActivityMembersInjector implements MembersInjector<PhotoBrowserActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public PhotoBrowserActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<PhotoBrowserActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
      return new PhotoBrowserActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PhotoBrowserActivity instance) {
    // Each call takes a value from the provider, so whether instances are shared depends on the
    // provider's scope.
    instance.fragmentInjector = fragmentInjectorProvider.get();
  }

  public static void injectFragmentInjector(PhotoBrowserActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
