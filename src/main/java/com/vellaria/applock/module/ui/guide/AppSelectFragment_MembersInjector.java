/*
 * Dagger members injector for AppSelectFragment. Each injectMembers call takes a
 * ViewModelProvider.Factory from the provider and passes it, together with the fragment, to
 * ViewModelFragmentInjector. create is a static shortcut for the constructor. A factory is
 * requested on every injection, so whether instances are shared depends on how the provider is
 * bound.
 */
package com.vellaria.applock.module.ui.guide;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppSelectFragment_MembersInjector implements MembersInjector<AppSelectFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppSelectFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppSelectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppSelectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppSelectFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
