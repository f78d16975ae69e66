package com.vellaria.applock.module.ui.locker;

import androidx.fragment.app.Fragment;

import c3.g_2;

import dagger.android.o_2;

import i3.c_2;

/**
 * Sets SecurityQuestionActivity.fragmentInjector directly, so that field must stay visible within
 * this package.
 */
public final class SecurityQuestionActivity_MembersInjector implements g_2<SecurityQuestionActivity> {
  private final c_2<o_2<Fragment>> fragmentInjectorProvider;

  public SecurityQuestionActivity_MembersInjector(
      c_2<o_2<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static g_2<SecurityQuestionActivity> create(
      c_2<o_2<Fragment>> fragmentInjectorProvider) {
    return new SecurityQuestionActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SecurityQuestionActivity instance) {
    // A value is fetched with get() on every injectMembers call. No value is cached here.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(SecurityQuestionActivity instance,
      o_2<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
