package com.vellaria.applock.module.ui.applist;

import androidx.lifecycle.e0_2;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the view-model factory is injected. The assignment is left to ViewModelFragmentInjector,
 * and the provider is resolved on each injection.
 */
public final class AppListFragment_MembersInjector
    implements MembersInjector<AppListFragment> {
  private final Provider<e0_2.b_2> viewModelFactoryProvider;

  public AppListFragment_MembersInjector(
      Provider<e0_2.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppListFragment> create(
      Provider<e0_2.b_2> viewModelFactoryProvider) {
    return new AppListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppListFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
