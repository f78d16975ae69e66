/*
 * Dagger factory that creates a RemoteConfigRepository around a FirebaseRemoteConfig from a
 * Provider. get and provideInstance build a new repository on each call, and newInstance takes the
 * config object directly. Each new repository starts with no theme config, so only an instance
 * that has run refreshThemeConfig holds fetched themes.
 */
package com.vellaria.applock.module.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final Provider<FirebaseRemoteConfig> configProvider;

  public RemoteConfigRepositoryFactory(Provider<FirebaseRemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return provideInstance(configProvider);
  }

  public static RemoteConfigRepositoryFactory create(
      Provider<FirebaseRemoteConfig> configProvider) {
    return new RemoteConfigRepositoryFactory(configProvider);
  }

  public static RemoteConfigRepository newInstance(FirebaseRemoteConfig config) {
    return new RemoteConfigRepository(config);
  }

  public static RemoteConfigRepository provideInstance(Provider<FirebaseRemoteConfig> configProvider) {
    return new RemoteConfigRepository(configProvider.get());
  }
}
