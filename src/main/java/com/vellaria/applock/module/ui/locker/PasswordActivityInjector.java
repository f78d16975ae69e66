package com.vellaria.applock.module.ui.locker;

import androidx.fragment.app.Fragment;

import c3.g_2;

import dagger.android.o_2;

import i3.c_2;

/**
 * Sets the fragmentInjector field on PasswordActivity; nothing else is injected.
 */
public final class PasswordActivityInjector implements g_2<PasswordActivity> {
  private final c_2<o_2<Fragment>> fragmentInjector;

  public PasswordActivityInjector(c_2<o_2<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static g_2<PasswordActivity> create(
      c_2<o_2<Fragment>> fragmentInjector) {
    return new PasswordActivityInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    injectFragmentInjector(instance, fragmentInjector.get());
  }

  /**
   * Writes the field directly, so fragmentInjector must stay visible to this package in
   * PasswordActivity.
   */
  public static void injectFragmentInjector(PasswordActivity instance,
      o_2<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
