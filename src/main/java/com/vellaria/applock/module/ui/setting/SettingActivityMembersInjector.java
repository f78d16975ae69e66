/*
 * Sets SettingActivity's fragmentInjector field. injectMembers takes a fresh value from the
 * provider on each call and assigns it through the static helper, which writes the package-visible
 * field directly.
 */
package com.vellaria.applock.module.ui.setting;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SettingActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new SettingActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * This is static so a caller that already holds the injector can set it without building this
   * class. The field must stay non-private and in this package for the assignment to compile.
   */
  public static void injectFragmentInjector(SettingActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
