package com.vellaria.applock.module.ui.locker;

import c3.g_2;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import i3.c_2;

/**
 * The target type is SecurityQuestionFragment, and only its view model factory is set.
 */
public final class PinFragmentInjector implements g_2<SecurityQuestionFragment> {
  private final c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory;

  public PinFragmentInjector(c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static g_2<SecurityQuestionFragment> create(
      c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory) {
    return new PinFragmentInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(SecurityQuestionFragment instance) {
    // viewModelFactory.get() runs on every injection, not once in the constructor.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
