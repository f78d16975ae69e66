/*
 * Sets the viewModelFactory field of NotepadShareDialog for Dagger. injectMembers takes one
 * ViewModelProvider.Factory from the provider per call and assigns it through the static
 * injectViewModelFactory, which writes the package-visible field directly. The field must be set
 * before onActivityCreated builds the view model from it.
 */
package com.vellaria.notepad.ui.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotepadShareDialog_MembersInjector implements MembersInjector<NotepadShareDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotepadShareDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotepadShareDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotepadShareDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotepadShareDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotepadShareDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
