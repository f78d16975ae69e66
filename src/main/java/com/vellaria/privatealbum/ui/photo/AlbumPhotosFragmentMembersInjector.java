/*
 * Supplies AlbumPhotosFragment with a ViewModelProvider.Factory. Each injectMembers call takes a
 * value from the stored provider and passes it, together with the fragment, to
 * ViewModelFragmentInjector.injectViewModelFactory.
 */
package com.vellaria.privatealbum.ui.photo;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumPhotosFragmentMembersInjector implements MembersInjector<AlbumPhotosFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlbumPhotosFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlbumPhotosFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlbumPhotosFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlbumPhotosFragment instance) {
    // A value is taken from the provider for each injection, not cached in this object.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
