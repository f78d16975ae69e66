/*
 * Supplies a SelectVideoAlbumFragment with its ViewModelProvider.Factory for Dagger. create wraps
 * the provider, and injectMembers passes a factory from it to ViewModelFragmentInjector.
 */
package com.vellaria.privatealbum.ui.selectvideo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class SelectVideoAlbumFragment_MembersInjector implements MembersInjector<SelectVideoAlbumFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public SelectVideoAlbumFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<SelectVideoAlbumFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new SelectVideoAlbumFragment_MembersInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(SelectVideoAlbumFragment instance) {
    // The provider is queried on every injection, so this injector caches no factory of its own.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
