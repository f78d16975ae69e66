/*
 * Builds NotepadViewModel instances for dependency injection. get resolves both providers on every
 * call and constructs a new view model, so each call yields a distinct instance. newInstance does
 * the same from ready values, and create only wraps the two providers.
 */
package com.vellaria.notepad.ui.main;

import android.app.Application;

import dagger.internal.Factory;

import com.vellaria.notepad.repository.NotepadRepository;

import javax.inject.Provider;

public final class NotepadViewModel_Factory implements Factory<NotepadViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotepadRepository> repositoryProvider;

  public NotepadViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NotepadRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotepadViewModel get() {
    return provideInstance(applicationProvider, repositoryProvider);
  }

  public static NotepadViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NotepadRepository> repositoryProvider) {
    return new NotepadViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static NotepadViewModel newInstance(Application application,
      NotepadRepository repository) {
    return new NotepadViewModel(application, repository);
  }

  public static NotepadViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<NotepadRepository> repositoryProvider) {
    // Both providers are read on each call, so any sharing of the application or repository
    // between view models depends on those providers.
    return new NotepadViewModel(applicationProvider.get(), repositoryProvider.get());
  }
}
