/*
 * Injects the activity's fragment injector. injectMembers takes a fresh DispatchingAndroidInjector
 * from the provider on each call and writes it into the activity's fragmentInjector field. It does
 * the write through the static helper, which callers can also use directly with an injector they
 * already hold.
 */
package com.vellaria.applock.module.ui.locker;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppLockerActivityMembersInjector implements MembersInjector<AppLockerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AppLockerActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AppLockerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AppLockerActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AppLockerActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so fragmentInjector must stay visible to this package for this
   * line to compile.
   */
  public static void injectFragmentInjector(AppLockerActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
