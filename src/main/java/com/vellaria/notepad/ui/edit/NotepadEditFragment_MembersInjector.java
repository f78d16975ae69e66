/*
 * Supplies NotepadEditFragment with a ViewModelProvider.Factory for Dagger. Each injectMembers
 * call takes one factory from the provider and passes it to
 * ViewModelFragmentInjector.injectViewModelFactory. That helper does the assignment, since
 * NotepadEditFragment declares no factory field of its own.
 */
package com.vellaria.notepad.ui.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class NotepadEditFragment_MembersInjector implements MembersInjector<NotepadEditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotepadEditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotepadEditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotepadEditFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotepadEditFragment instance) {
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
