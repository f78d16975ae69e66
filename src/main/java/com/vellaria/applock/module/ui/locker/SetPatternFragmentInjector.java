package com.vellaria.applock.module.ui.locker;

import c3.g_2;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import i3.c_2;

/**
 * Sets only the view model factory on SetPatternFragment.
 */
public final class SetPatternFragmentInjector implements g_2<SetPatternFragment> {
  private final c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory;

  public SetPatternFragmentInjector(c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static g_2<SetPatternFragment> create(
      c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory) {
    return new SetPatternFragmentInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(SetPatternFragment instance) {
    // viewModelFactory.get() runs on every injection, not once in the constructor.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
