/*
 * Supplies AlbumVideosFragment with its view model factory. Each injectMembers call fetches a
 * factory from the provider and hands it, together with the fragment instance, to
 * ViewModelFragmentInjector. create is the static entry point that wraps a provider in a new
 * injector.
 */
package com.vellaria.privatealbum.ui.video;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class AlbumVideosFragmentMembersInjector implements MembersInjector<AlbumVideosFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public AlbumVideosFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<AlbumVideosFragment> create(Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new AlbumVideosFragmentMembersInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(AlbumVideosFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
