/*
 * Injects a view model factory into IntruderHomeFragment instances. It fetches the factory from
 * the provider on each injectMembers call and hands the assignment to ViewModelFragmentInjector.
 */
package com.vellaria.applock.intruder.ui;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntruderListFragment_MembersInjector implements MembersInjector<IntruderHomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IntruderListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IntruderHomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IntruderListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IntruderHomeFragment instance) {
    // The fragment receives the factory value, not the provider.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
