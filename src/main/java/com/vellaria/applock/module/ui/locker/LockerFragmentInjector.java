package com.vellaria.applock.module.ui.locker;

import c3.g_2;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import i3.c_2;

import l2.a_2;

/**
 * Sets both the view model factory and the callback on LockerFragment.
 */
public final class LockerFragmentInjector implements g_2<LockerFragment> {
  private final c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory;

  private final c_2<a_2> callbackProvider;

  public LockerFragmentInjector(c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory,
      c_2<a_2> callbackProvider) {
    this.viewModelFactory = viewModelFactory;
    this.callbackProvider = callbackProvider;
  }

  public static g_2<LockerFragment> create(
      c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory,
      c_2<a_2> callbackProvider) {
    return new LockerFragmentInjector(viewModelFactory, callbackProvider);
  }

  @Override
  public void injectMembers(LockerFragment instance) {
    // The factory is set first, then the callback. Each get() runs on every injection.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    injectCallback(instance, callbackProvider.get());
  }

  /**
   * Writes the field directly, so callback must stay visible to this package in LockerFragment.
   */
  public static void injectCallback(LockerFragment instance,
      a_2 callback) {
    instance.callback = callback;
  }
}
