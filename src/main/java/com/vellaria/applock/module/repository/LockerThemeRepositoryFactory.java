/*
 * Dagger factory that builds a LockerThemeRepository from an Application and a
 * RemoteConfigRepository taken from two Providers. get and provideInstance call both providers and
 * construct a fresh repository each time, while newInstance takes the two objects directly. The
 * repository reads its remote theme list from whichever RemoteConfigRepository the provider hands
 * out. How that provider is scoped therefore decides whether themes fetched elsewhere are visible
 * here.
 */
package com.vellaria.applock.module.repository;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LockerThemeRepositoryFactory implements Factory<LockerThemeRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<RemoteConfigRepository> themeConfigRepositoryProvider;

  public LockerThemeRepositoryFactory(Provider<Application> applicationProvider,
      Provider<RemoteConfigRepository> themeConfigRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.themeConfigRepositoryProvider = themeConfigRepositoryProvider;
  }

  @Override
  public LockerThemeRepository get() {
    return provideInstance(applicationProvider, themeConfigRepositoryProvider);
  }

  public static LockerThemeRepositoryFactory create(Provider<Application> applicationProvider,
      Provider<RemoteConfigRepository> themeConfigRepositoryProvider) {
    return new LockerThemeRepositoryFactory(applicationProvider, themeConfigRepositoryProvider);
  }

  public static LockerThemeRepository newInstance(Application app,
      RemoteConfigRepository themeConfigRepository) {
    return new LockerThemeRepository(app, themeConfigRepository);
  }

  public static LockerThemeRepository provideInstance(Provider<Application> applicationProvider,
      Provider<RemoteConfigRepository> themeConfigRepositoryProvider) {
    return new LockerThemeRepository(applicationProvider.get(), themeConfigRepositoryProvider.get());
  }
}
