/*
 * Dagger members injector for AppListFragment. Each injectMembers call takes a value from the
 * factory provider and passes it to ViewModelFragmentInjector.injectViewModelFactory, which gives
 * the fragment its ViewModelProvider.Factory.
 */
package com.vellaria.applock.module.ui.applist;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppListFragment_MembersInjector
    implements MembersInjector<AppListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static creator, equivalent to calling the constructor.
   */
  public static MembersInjector<AppListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppListFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
