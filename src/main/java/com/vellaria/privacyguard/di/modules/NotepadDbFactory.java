/*
 * Supplies a NotepadDb to the dependency graph: the App is taken from the provider and passed to
 * AppModule.provideNotepadDb. get() and the static provideInstance follow the same path, so
 * generated code can build the value without holding a factory, and the factory keeps no database
 * of its own.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.notepad.db.NotepadDb;
import com.vellaria.privacyguard.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotepadDbFactory implements Factory<NotepadDb> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public NotepadDbFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NotepadDb get() {
    return provideInstance(module, appProvider);
  }

  public static NotepadDbFactory create(AppModule module, Provider<App> appProvider) {
    return new NotepadDbFactory(module, appProvider);
  }

  public static NotepadDb provideInstance(AppModule module, Provider<App> appProvider) {
    return proxyProvideNotepadDb(module, appProvider.get());
  }

  public static NotepadDb proxyProvideNotepadDb(AppModule instance, App app) {
    // A null from the module throws NullPointerException with this message here, so it never
    // reaches an injection site.
    return Preconditions.checkNotNull(instance.provideNotepadDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
