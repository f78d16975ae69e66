/*
 * Supplies NotepadDao by taking a NotepadDb from dbProvider and passing it to
 * AppModule.provideNotepadDao, which returns that database's DAO. Calls go from get() to
 * provideInstance to proxyProvideNotepadDao. A null result makes the last step throw
 * NullPointerException with the given message.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.notepad.db.NotepadDao;
import com.vellaria.notepad.db.NotepadDb;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotepadDaoFactory implements Factory<NotepadDao> {
  private final AppModule module;

  private final Provider<NotepadDb> dbProvider;

  public NotepadDaoFactory(AppModule module, Provider<NotepadDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotepadDao get() {
    return provideInstance(module, dbProvider);
  }

  public static NotepadDaoFactory create(AppModule module, Provider<NotepadDb> dbProvider) {
    return new NotepadDaoFactory(module, dbProvider);
  }

  public static NotepadDao provideInstance(AppModule module, Provider<NotepadDb> dbProvider) {
    // The database is fetched from its Provider on every call, before the module method runs,
    // because this class keeps no DAO of its own.
    return proxyProvideNotepadDao(module, dbProvider.get());
  }

  public static NotepadDao proxyProvideNotepadDao(AppModule instance, NotepadDb db) {
    return Preconditions.checkNotNull(instance.provideNotepadDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
