/*
 * Dagger factory for ExportVideosUseCase. It holds four providers and, on every get(), reads each
 * one and calls the constructor, so each request yields a new object. The static create() builds
 * the factory from providers, and newInstance() accepts ready dependencies for callers that
 * already have them.
 */
package com.vellaria.privatealbum.usecase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import executor.AppExecutor;
import executor.PostExecutionThread;

import com.vellaria.privatealbum.db.PrivateMediaDao;

public final class ExportVideosUseCaseFactory implements Factory<ExportVideosUseCase> {
  /**
   * Providers are stored as passed; nothing is read from them until get() or provideInstance runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PrivateMediaDao> daoProvider;

  public ExportVideosUseCaseFactory(Provider<Application> applicationProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> daoProvider) {
    this.applicationProvider = applicationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ExportVideosUseCase get() {
    // No memoization: each call goes through provideInstance and constructs again.
    return provideInstance(applicationProvider, threadExecutorProvider, postExecutionThreadProvider, daoProvider);
  }

  public static ExportVideosUseCaseFactory create(Provider<Application> applicationProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> daoProvider) {
    return new ExportVideosUseCaseFactory(applicationProvider, threadExecutorProvider, postExecutionThreadProvider, daoProvider);
  }

  public static ExportVideosUseCase newInstance(Application application, AppExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PrivateMediaDao dao) {
    // Direct construction for callers that already hold resolved dependencies.
    return new ExportVideosUseCase(application, threadExecutor, postExecutionThread, dao);
  }

  public static ExportVideosUseCase provideInstance(
      Provider<Application> applicationProvider, Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> daoProvider) {
    // Dependencies are pulled in constructor order, and each provider is read exactly once for the
    // new use case.
    return new ExportVideosUseCase(applicationProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), daoProvider.get());
  }
}
