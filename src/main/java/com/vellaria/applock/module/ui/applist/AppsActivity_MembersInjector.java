/*
 * Dagger members injector that fills AppsActivity's fragmentInjector field with a value taken from
 * its provider on each injectMembers call.
 */
package com.vellaria.applock.module.ui.applist;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppsActivity_MembersInjector implements MembersInjector<AppsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AppsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AppsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AppsActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AppsActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * shares its package; making the field private would break this.
   */
  public static void injectFragmentInjector(
      AppsActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
