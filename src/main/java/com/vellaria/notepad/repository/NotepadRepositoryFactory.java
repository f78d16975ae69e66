/*
 * Supplies NotepadRepository instances through Dagger's Factory interface, holding one Provider
 * for each constructor argument. Each get() reads the Application, NotepadDao and AppExecutor from
 * those providers and builds a new repository, so keeping a single instance depends on whatever
 * wraps this factory. newInstance serves callers that already hold the three values.
 */
package com.vellaria.notepad.repository;

import android.app.Application;

import com.vellaria.notepad.db.NotepadDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import executor.AppExecutor;

public final class NotepadRepositoryFactory implements Factory<NotepadRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotepadDao> notepadDaoProvider;

  private final Provider<AppExecutor> executorProvider;

  public NotepadRepositoryFactory(
      Provider<Application> applicationProvider,
      Provider<NotepadDao> notepadDaoProvider,
      Provider<AppExecutor> executorProvider) {
    this.applicationProvider = applicationProvider;
    this.notepadDaoProvider = notepadDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public NotepadRepository get() {
    return provideNewInstance(applicationProvider, notepadDaoProvider, executorProvider);
  }

  public static NotepadRepositoryFactory create(
      Provider<Application> applicationProvider,
      Provider<NotepadDao> notepadDaoProvider,
      Provider<AppExecutor> executorProvider) {
    return new NotepadRepositoryFactory(applicationProvider, notepadDaoProvider, executorProvider);
  }

  public static NotepadRepository newInstance(
      Application application, NotepadDao notepadDao, AppExecutor executor) {
    return new NotepadRepository(application, notepadDao, executor);
  }

  public static NotepadRepository provideNewInstance(
      Provider<Application> applicationProvider,
      Provider<NotepadDao> notepadDaoProvider,
      Provider<AppExecutor> executorProvider) {
    // Providers are read in constructor-argument order: application, DAO, then executor.
    return new NotepadRepository(applicationProvider.get(), notepadDaoProvider.get(), executorProvider.get());
  }
}
