/*
 * Dagger members injector for PasswordActivity. Its only job is to take the
 * DispatchingAndroidInjector for fragments from its provider and store it in the activity's
 * fragmentInjector field.
 */
package com.vellaria.applock.module.ui.locker;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PasswordActivityInjector implements MembersInjector<PasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  public PasswordActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    return new PasswordActivityInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    injectFragmentInjector(instance, fragmentInjector.get());
  }

  /**
   * The static form can be called without an injector instance. It writes the field directly, so
   * fragmentInjector must stay visible to this package in PasswordActivity.
   */
  public static void injectFragmentInjector(PasswordActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
