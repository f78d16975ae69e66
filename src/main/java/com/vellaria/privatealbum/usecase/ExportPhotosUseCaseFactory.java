/*
 * Dagger factory for ExportPhotosUseCase. It keeps one provider per constructor argument and
 * builds a new use case on each get() by reading every dependency from its provider, so it caches
 * no instance. create() wraps four providers in a factory, while newInstance() bypasses providers
 * and takes dependencies that are already resolved.
 */
package com.vellaria.privatealbum.usecase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import executor.AppExecutor;
import executor.PostExecutionThread;

import com.vellaria.privatealbum.db.PrivateMediaDao;

public final class ExportPhotosUseCaseFactory implements Factory<ExportPhotosUseCase> {
  /**
   * One provider per constructor parameter of the use case. Each is stored as given and queried
   * only when an instance is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PrivateMediaDao> daoProvider;

  public ExportPhotosUseCaseFactory(Provider<Application> applicationProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> daoProvider) {
    this.applicationProvider = applicationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ExportPhotosUseCase get() {
    // Delegates to provideInstance, so two calls yield two separate use case objects.
    return provideInstance(applicationProvider, threadExecutorProvider, postExecutionThreadProvider, daoProvider);
  }

  public static ExportPhotosUseCaseFactory create(Provider<Application> applicationProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> daoProvider) {
    return new ExportPhotosUseCaseFactory(applicationProvider, threadExecutorProvider, postExecutionThreadProvider, daoProvider);
  }

  public static ExportPhotosUseCase newInstance(Application application, AppExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PrivateMediaDao dao) {
    // Calls the constructor directly, with no provider lookups.
    return new ExportPhotosUseCase(application, threadExecutor, postExecutionThread, dao);
  }

  public static ExportPhotosUseCase provideInstance(
      Provider<Application> applicationProvider, Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> daoProvider) {
    // Providers are read in constructor order: application, thread executor, post-execution
    // thread, then DAO. Each is read once per instance built.
    return new ExportPhotosUseCase(applicationProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), daoProvider.get());
  }
}
