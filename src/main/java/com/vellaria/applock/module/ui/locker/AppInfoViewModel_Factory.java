package com.vellaria.applock.module.ui.locker;

import android.app.Application;

import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.repository.LockerThemeRepository;

import dagger.internal.e_2;

import executor.AppExecutor;

import i3.c_2;

/**
 * Parameters take the theme repository before the lock repository, matching AppInfoViewModel's
 * constructor, not LockerViewModel's order.
 */
public final class AppInfoViewModel_Factory implements e_2<AppInfoViewModel> {
  private final c_2<Application> applicationProvider;

  private final c_2<LockerThemeRepository> themeRepositoryProvider;

  private final c_2<AppLockRepository> lockRepositoryProvider;

  private final c_2<AppExecutor> executorProvider;

  public AppInfoViewModel_Factory(c_2<Application> applicationProvider,
      c_2<LockerThemeRepository> themeRepositoryProvider,
      c_2<AppLockRepository> lockRepositoryProvider, c_2<AppExecutor> executorProvider) {
    this.applicationProvider = applicationProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AppInfoViewModel get() {
    return provideInstance(applicationProvider, themeRepositoryProvider, lockRepositoryProvider, executorProvider);
  }

  public static AppInfoViewModel_Factory create(c_2<Application> applicationProvider,
      c_2<LockerThemeRepository> themeRepositoryProvider,
      c_2<AppLockRepository> lockRepositoryProvider, c_2<AppExecutor> executorProvider) {
    return new AppInfoViewModel_Factory(applicationProvider, themeRepositoryProvider, lockRepositoryProvider, executorProvider);
  }

  /**
   * For callers that already hold the dependency values themselves.
   */
  public static AppInfoViewModel newInstance(Application application,
      LockerThemeRepository themeRepository, AppLockRepository lockRepository,
      AppExecutor executor) {
    return new AppInfoViewModel(application, themeRepository, lockRepository, executor);
  }

  public static AppInfoViewModel provideInstance(c_2<Application> applicationProvider,
      c_2<LockerThemeRepository> themeRepositoryProvider,
      c_2<AppLockRepository> lockRepositoryProvider, c_2<AppExecutor> executorProvider) {
    // get() is called once per argument per instance and nothing is cached, so every call yields a
    // new ViewModel.
    return new AppInfoViewModel(applicationProvider.get(), themeRepositoryProvider.get(), lockRepositoryProvider.get(), executorProvider.get());
  }
}
