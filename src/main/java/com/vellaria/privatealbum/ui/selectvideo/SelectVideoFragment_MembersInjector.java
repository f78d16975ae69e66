/*
 * Dagger members injector for SelectedVideoFragment. It fetches a fresh view-model factory from
 * its provider on every injection and passes it to the shared ViewModelFragmentInjector helper
 * instead of writing a field itself.
 */
package com.vellaria.privatealbum.ui.selectvideo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class SelectVideoFragment_MembersInjector implements MembersInjector<SelectedVideoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectVideoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectedVideoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectVideoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectedVideoFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
