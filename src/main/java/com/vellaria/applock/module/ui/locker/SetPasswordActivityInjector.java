package com.vellaria.applock.module.ui.locker;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the androidInjector field on SetPasswordActivity; nothing else is injected.
 */
public final class SetPasswordActivityInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  public SetPasswordActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    return new SetPasswordActivityInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    injectFragmentInjector(instance, fragmentInjector.get());
  }

  /**
   * Writes the field directly, so androidInjector must stay visible to this package in
   * SetPasswordActivity.
   */
  public static void injectFragmentInjector(SetPasswordActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.androidInjector = fragmentInjector;
  }
}
