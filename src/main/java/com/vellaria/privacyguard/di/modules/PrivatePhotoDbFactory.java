/*
 * Supplies a PrivatePhotoDb by taking the App from the provider and passing it to
 * AppModule.providePrivatePhotoDb. get() and the static provideInstance follow the same path, and
 * the factory stores no database, so any sharing depends on how the module or the component scopes
 * the binding.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.privacyguard.App;
import com.vellaria.privatealbum.db.PrivatePhotoDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivatePhotoDbFactory implements Factory<PrivatePhotoDb> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public PrivatePhotoDbFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PrivatePhotoDb get() {
    return provideInstance(module, appProvider);
  }

  public static PrivatePhotoDbFactory create(AppModule module, Provider<App> appProvider) {
    return new PrivatePhotoDbFactory(module, appProvider);
  }

  public static PrivatePhotoDb provideInstance(AppModule module, Provider<App> appProvider) {
    return proxyProvidePrivatePhotoDb(module, appProvider.get());
  }

  public static PrivatePhotoDb proxyProvidePrivatePhotoDb(AppModule instance, App app) {
    // A null database from the module throws NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.providePrivatePhotoDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
