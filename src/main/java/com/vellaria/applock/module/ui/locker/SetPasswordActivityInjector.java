package com.vellaria.applock.module.ui.locker;

import androidx.fragment.app.Fragment;

import c3.g_2;

import dagger.android.o_2;

import i3.c_2;

/**
 * Sets the fragmentInjector field on SetPasswordActivity; nothing else is injected.
 */
public final class SetPasswordActivityInjector implements g_2<SetPasswordActivity> {
  private final c_2<o_2<Fragment>> fragmentInjector;

  public SetPasswordActivityInjector(c_2<o_2<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static g_2<SetPasswordActivity> create(
      c_2<o_2<Fragment>> fragmentInjector) {
    return new SetPasswordActivityInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    injectFragmentInjector(instance, fragmentInjector.get());
  }

  /**
   * Writes the field directly, so fragmentInjector must stay visible to this package in
   * SetPasswordActivity.
   */
  public static void injectFragmentInjector(SetPasswordActivity instance,
      o_2<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
