/*
 * Injects an IntruderPagerFragment's dependencies through Dagger's MembersInjector interface: the
 * held provider supplies a ViewModelProvider.Factory, which is passed with the fragment to
 * ViewModelFragmentInjector.
 */
package com.vellaria.applock.intruder.ui;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntruderPagerFragment_MembersInjector implements MembersInjector<IntruderPagerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IntruderPagerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IntruderPagerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IntruderPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IntruderPagerFragment instance) {
    // The provider is queried on every call rather than once in the constructor, so each injected
    // fragment gets whatever factory the provider yields at that moment.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
