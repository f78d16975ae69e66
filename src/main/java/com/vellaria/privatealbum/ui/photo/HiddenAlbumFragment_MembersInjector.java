/*
 * Supplies HiddenAlbumFragment with its view model factory. The provider is kept from construction
 * and asked for a factory on each injectMembers call. The factory is handed to
 * ViewModelFragmentInjector instead of being assigned to a field here, so the fragment base class
 * decides where it is stored before the view model is created.
 */
package com.vellaria.privatealbum.ui.photo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class HiddenAlbumFragment_MembersInjector implements MembersInjector<HiddenAlbumFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HiddenAlbumFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HiddenAlbumFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HiddenAlbumFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HiddenAlbumFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
