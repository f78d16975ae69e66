/*
 * Dagger factory for InstalledAppsUseCase. The provider named schedulersProvider supplies the
 * AppExecutor and executorProvider supplies the PostExecutionThread, and they are passed in that
 * order after the Context. Every get() or provideInstance call reads all three providers and
 * returns a new use case, while newInstance builds one from values already in hand.
 */
package com.vellaria.applock.module.usecase;

import android.content.Context;

import javax.inject.Provider;

import executor.AppExecutor;
import executor.PostExecutionThread;

import dagger.internal.Factory;

public final class InstalledAppsUseCaseFactory implements Factory<InstalledAppsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutor> schedulersProvider;

  private final Provider<PostExecutionThread> executorProvider;

  public InstalledAppsUseCaseFactory(Provider<Context> contextProvider,
      Provider<AppExecutor> schedulersProvider, Provider<PostExecutionThread> executorProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InstalledAppsUseCase get() {
    return provideInstance(contextProvider, schedulersProvider, executorProvider);
  }

  public static InstalledAppsUseCaseFactory create(Provider<Context> contextProvider,
      Provider<AppExecutor> schedulersProvider, Provider<PostExecutionThread> executorProvider) {
    return new InstalledAppsUseCaseFactory(contextProvider, schedulersProvider, executorProvider);
  }

  public static InstalledAppsUseCase newInstance(Context context, AppExecutor schedulers,
      PostExecutionThread executor) {
    return new InstalledAppsUseCase(context, schedulers, executor);
  }

  public static InstalledAppsUseCase provideInstance(Provider<Context> contextProvider,
      Provider<AppExecutor> schedulersProvider, Provider<PostExecutionThread> executorProvider) {
    return new InstalledAppsUseCase(contextProvider.get(), schedulersProvider.get(), executorProvider.get());
  }
}
