package com.vellaria.applock.module.ui.locker;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

/**
 * Sets only the view model factory on SetPatternFragment.
 */
public final class SetPatternFragmentInjector implements MembersInjector<SetPatternFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public SetPatternFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<SetPatternFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new SetPatternFragmentInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(SetPatternFragment instance) {
    // viewModelFactory.get() runs on every injection, not once in the constructor.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
