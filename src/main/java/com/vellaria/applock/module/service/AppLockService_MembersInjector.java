/*
 * Injects AppLockService's two dependencies: it holds providers for AppSettings and
 * AppLockRepository and, in injectMembers, takes one value from each and writes it straight into
 * the service's package-visible fields.
 */
package com.vellaria.applock.module.service;

import dagger.MembersInjector;

import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.setting.AppSettings;

import javax.inject.Provider;

public final class AppLockService_MembersInjector implements MembersInjector<AppLockService> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<AppLockRepository> repositoryProvider;

  public AppLockService_MembersInjector(Provider<AppSettings> settingsProvider,
      Provider<AppLockRepository> repositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AppLockService> create(Provider<AppSettings> settingsProvider,
      Provider<AppLockRepository> repositoryProvider) {
    return new AppLockService_MembersInjector(settingsProvider, repositoryProvider);
  }

  /**
   * Each call takes values from the providers anew; whether they are shared instances depends on
   * the providers' bindings.
   */
  @Override
  public void injectMembers(AppLockService instance) {
    injectSettings(instance, settingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static setters let injection run without an injector instance; they need the target fields to
   * be non-private.
   */
  public static void injectSettings(com.vellaria.applock.module.service.AppLockService instance,
      AppSettings settings) {
    instance.settings = settings;
  }

  public static void injectRepository(com.vellaria.applock.module.service.AppLockService instance,
      AppLockRepository repository) {
    instance.lockRepository = repository;
  }
}
