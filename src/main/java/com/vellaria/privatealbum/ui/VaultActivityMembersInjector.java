/*
 * Fills VaultActivity's package-private fragmentInjector field. injectMembers pulls a
 * DispatchingAndroidInjector from the stored provider on each call, the static
 * injectFragmentInjector assigns an already-built one directly, and create simply wraps the
 * provider.
 */
package com.vellaria.privatealbum.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VaultActivityMembersInjector implements MembersInjector<VaultActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public VaultActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<VaultActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
      return new VaultActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(VaultActivity instance) {
    // This assignment works only because the field is package-private and this class is in the
    // same package.
    instance.fragmentInjector = fragmentInjectorProvider.get();
  }

  public static void injectFragmentInjector(VaultActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
