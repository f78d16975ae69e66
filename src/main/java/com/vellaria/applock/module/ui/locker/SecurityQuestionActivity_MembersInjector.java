/*
 * Injects a DispatchingAndroidInjector for fragments into SecurityQuestionActivity. injectMembers
 * fetches one from the provider and hands it to the static injectFragmentInjector, which can also
 * be called directly with an injector already in hand.
 */
package com.vellaria.applock.module.ui.locker;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets SecurityQuestionActivity.androidInjector directly, so that field must stay visible within
 * this package.
 */
public final class SecurityQuestionActivity_MembersInjector implements MembersInjector<SecurityQuestionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SecurityQuestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SecurityQuestionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new SecurityQuestionActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SecurityQuestionActivity instance) {
    // The provider is asked again on each injection, so two activities may receive different
    // injector instances if the binding is unscoped.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(SecurityQuestionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.androidInjector = fragmentInjector;
  }
}
