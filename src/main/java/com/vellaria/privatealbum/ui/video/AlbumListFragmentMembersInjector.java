/*
 * Supplies AlbumListFragment with its view model factory. Each injectMembers call fetches a
 * factory from the provider and hands it, together with the fragment instance, to
 * ViewModelFragmentInjector. create is the static entry point that wraps a provider in a new
 * injector.
 */
package com.vellaria.privatealbum.ui.video;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class AlbumListFragmentMembersInjector
    implements MembersInjector<AlbumListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public AlbumListFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<AlbumListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new AlbumListFragmentMembersInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(AlbumListFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
