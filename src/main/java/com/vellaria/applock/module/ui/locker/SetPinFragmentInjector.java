package com.vellaria.applock.module.ui.locker;

import c3.g_2;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import i3.c_2;

/**
 * Sets only the view model factory on SetPinFragment.
 */
public final class SetPinFragmentInjector implements g_2<SetPinFragment> {
  private final c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory;

  public SetPinFragmentInjector(c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static g_2<SetPinFragment> create(
      c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory) {
    return new SetPinFragmentInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(SetPinFragment instance) {
    // viewModelFactory.get() runs on every injection, not once in the constructor.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
