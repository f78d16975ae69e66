/*
 * Dagger members injector for IntruderMainActivity. injectMembers asks the provider for a
 * DispatchingAndroidInjector<Fragment> on each call and passes it to the static
 * injectFragmentInjector, which writes the activity's fragmentInjector field directly. create is a
 * factory around the same provider.
 */
package com.vellaria.privacyguard.ui.intruder;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IntruderMainActivityMembersInjector implements MembersInjector<IntruderMainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public IntruderMainActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<IntruderMainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new IntruderMainActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(IntruderMainActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * The field is written with no null check, so it cannot be private and must stay reachable from
   * this package.
   */
  public static void injectFragmentInjector(IntruderMainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
