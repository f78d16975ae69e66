/*
 * Supplies VideoBrowserFragment with a ViewModelProvider.Factory. injectMembers pulls one factory
 * from the stored provider per call and hands it, together with the fragment, to
 * ViewModelFragmentInjector.injectViewModelFactory; create wraps a provider in a new injector.
 */
package com.vellaria.privatealbum.ui.browser;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class VideoBrowserFragmentMembersInjector implements MembersInjector<VideoBrowserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VideoBrowserFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoBrowserFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new VideoBrowserFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoBrowserFragment instance) {
    // The factory is fetched at injection time, not when this injector is built.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
