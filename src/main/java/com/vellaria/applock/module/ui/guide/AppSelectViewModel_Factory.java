/*
 * Dagger factory for AppSelectViewModel. get pulls an Application, a repository and a use case
 * from the three providers and builds a new view model on each call. create wraps the providers in
 * a factory, newInstance builds from ready values, and provideNewInstance is the provider-based
 * form that get delegates to.
 */
package com.vellaria.applock.module.ui.guide;

import android.app.Application;

import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.usecase.AppSelectionUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppSelectViewModel_Factory implements Factory<AppSelectViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppLockRepository> repositoryProvider;

  private final Provider<AppSelectionUseCase> useCaseProvider;

  public AppSelectViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppLockRepository> repositoryProvider,
      Provider<AppSelectionUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AppSelectViewModel get() {
    // No instance is cached: each call takes fresh values from every provider and constructs a new
    // view model.
    return provideNewInstance(applicationProvider, repositoryProvider, useCaseProvider);
  }

  public static AppSelectViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppLockRepository> repositoryProvider,
      Provider<AppSelectionUseCase> useCaseProvider) {
    return new AppSelectViewModel_Factory(applicationProvider, repositoryProvider, useCaseProvider);
  }

  public static AppSelectViewModel newInstance(Application application,
      AppLockRepository repository, AppSelectionUseCase useCase) {
    return new AppSelectViewModel(application, repository, useCase);
  }

  public static AppSelectViewModel provideNewInstance(Provider<Application> applicationProvider,
      Provider<AppLockRepository> repositoryProvider,
      Provider<AppSelectionUseCase> useCaseProvider) {
    return new AppSelectViewModel(applicationProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }
}
