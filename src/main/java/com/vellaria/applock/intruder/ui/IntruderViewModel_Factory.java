/*
 * Builds IntruderViewModel instances for dependency injection from three providers: the
 * application, the repository and the settings. get asks each provider for a value at call time,
 * so every call builds a new view model. newInstance builds one from values the caller already
 * holds.
 */
package com.vellaria.applock.intruder.ui;

import android.app.Application;

import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntruderViewModel_Factory implements Factory<IntruderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<IntruderRepository> repositoryProvider;

  private final Provider<IntruderSettings> preferencesProvider;

  public IntruderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IntruderRepository> repositoryProvider,
      Provider<IntruderSettings> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntruderViewModel get() {
    // All three providers are read anew on each get.
    return provideInstance(applicationProvider, repositoryProvider, preferencesProvider);
  }

  public static IntruderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<IntruderRepository> repositoryProvider,
      Provider<IntruderSettings> preferencesProvider) {
    return new IntruderViewModel_Factory(applicationProvider, repositoryProvider, preferencesProvider);
  }

  public static IntruderViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<IntruderRepository> repositoryProvider,
      Provider<IntruderSettings> preferencesProvider) {
    // The argument order must match the view model constructor: application, repository, then
    // settings.
    return new IntruderViewModel(applicationProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }

  public static IntruderViewModel newInstance(Application application,
      IntruderRepository repository, IntruderSettings preferences) {
    return new IntruderViewModel(application, repository, preferences);
  }
}
