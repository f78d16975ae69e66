/*
 * Supplies AlbumChooserFragment with its view model factory. The provider is kept from
 * construction and asked for a factory on each injectMembers call. The factory is handed to
 * ViewModelFragmentInjector instead of being set on a field here, and the fragment uses it to
 * fetch the view model scoped to its activity.
 */
package com.vellaria.privatealbum.ui.selectphoto;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class AlbumChooserFragment_MembersInjector implements MembersInjector<AlbumChooserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlbumChooserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlbumChooserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlbumChooserFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlbumChooserFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
