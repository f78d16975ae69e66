/*
 * Supplies a PrivateMediaDao by taking a PrivatePhotoDb from the provider and passing it to
 * AppModule.providePrivatePhotoDao. The database is requested only when get() or provideInstance
 * runs, not when the factory is built, and the factory keeps no DAO between calls.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.db.PrivatePhotoDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivatePhotoDaoFactory implements Factory<PrivateMediaDao> {
  private final AppModule module;

  private final Provider<PrivatePhotoDb> dbProvider;

  public PrivatePhotoDaoFactory(AppModule module, Provider<PrivatePhotoDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PrivateMediaDao get() {
    return provideInstance(module, dbProvider);
  }

  public static PrivatePhotoDaoFactory create(AppModule module,
      Provider<PrivatePhotoDb> dbProvider) {
    return new PrivatePhotoDaoFactory(module, dbProvider);
  }

  public static PrivateMediaDao provideInstance(AppModule module,
      Provider<PrivatePhotoDb> dbProvider) {
    // dbProvider.get() runs before the module call, so a failure while creating the database
    // surfaces here, before any DAO is made.
    return proxyProvidePrivatePhotoDao(module, dbProvider.get());
  }

  public static PrivateMediaDao proxyProvidePrivatePhotoDao(AppModule instance, PrivatePhotoDb db) {
    // A null DAO from the module throws NullPointerException with this message, so it is not
    // injected.
    return Preconditions.checkNotNull(instance.providePrivatePhotoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
