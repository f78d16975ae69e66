/*
 * Builds AppInfoViewModel instances for Dagger from four providers kept as fields. get() delegates
 * to provideInstance, which resolves each provider once for every new instance. create wraps a set
 * of providers in a factory, while newInstance takes values that are already resolved.
 */
package com.vellaria.applock.module.ui.locker;

import android.app.Application;

import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.repository.LockerThemeRepository;

import dagger.internal.Factory;

import executor.AppExecutor;

import javax.inject.Provider;

public final class AppInfoViewModel_Factory implements Factory<AppInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LockerThemeRepository> themeRepositoryProvider;

  private final Provider<AppLockRepository> lockRepositoryProvider;

  private final Provider<AppExecutor> executorProvider;

  public AppInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LockerThemeRepository> themeRepositoryProvider,
      Provider<AppLockRepository> lockRepositoryProvider, Provider<AppExecutor> executorProvider) {
    this.applicationProvider = applicationProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AppInfoViewModel get() {
    // A new view model is built on every call. Whether the repositories and executor are shared
    // between instances depends on how those providers are bound, not on this factory.
    return provideInstance(applicationProvider, themeRepositoryProvider, lockRepositoryProvider, executorProvider);
  }

  public static AppInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LockerThemeRepository> themeRepositoryProvider,
      Provider<AppLockRepository> lockRepositoryProvider, Provider<AppExecutor> executorProvider) {
    return new AppInfoViewModel_Factory(applicationProvider, themeRepositoryProvider, lockRepositoryProvider, executorProvider);
  }

  /**
   * Argument order follows the AppInfoViewModel constructor: application, theme repository, lock
   * repository, executor.
   */
  public static AppInfoViewModel newInstance(Application application,
      LockerThemeRepository themeRepository, AppLockRepository lockRepository,
      AppExecutor executor) {
    return new AppInfoViewModel(application, themeRepository, lockRepository, executor);
  }

  public static AppInfoViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<LockerThemeRepository> themeRepositoryProvider,
      Provider<AppLockRepository> lockRepositoryProvider, Provider<AppExecutor> executorProvider) {
    // Calls the providers in constructor order. Swapping the two repository providers would not
    // compile, because their types differ.
    return new AppInfoViewModel(applicationProvider.get(), themeRepositoryProvider.get(), lockRepositoryProvider.get(), executorProvider.get());
  }
}
