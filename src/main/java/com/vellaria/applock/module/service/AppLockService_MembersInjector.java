package com.vellaria.applock.module.service;

import c3.g_2;

import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.setting.AppSettings;

import i3.c_2;

/**
 * Sets AppLockService's settings and lockRepository fields from the two providers.
 */
public final class AppLockService_MembersInjector implements g_2<AppLockService> {
  private final c_2<AppSettings> settingsProvider;

  private final c_2<AppLockRepository> repositoryProvider;

  public AppLockService_MembersInjector(c_2<AppSettings> settingsProvider,
      c_2<AppLockRepository> repositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static g_2<AppLockService> create(c_2<AppSettings> settingsProvider,
      c_2<AppLockRepository> repositoryProvider) {
    return new AppLockService_MembersInjector(settingsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AppLockService instance) {
    // Settings are injected before the repository. Each value is taken from its provider at
    // injection time.
    injectSettings(instance, settingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields in AppLockService cannot be
   * private.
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
