/*
 * Dagger factory whose product type is HideVideos, built from four dependencies: application,
 * thread executor, post-execution thread and DAO. create() wraps the providers, get() resolves
 * them through provideInstance, and newInstance() takes resolved values.
 */
package com.vellaria.privatealbum.usecase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import executor.AppExecutor;
import executor.PostExecutionThread;

import com.vellaria.privatealbum.db.PrivateMediaDao;

/**
 * Supplies HideVideos instances from four providers. It keeps no instance of its own, so
 * every get() builds a fresh use case.
 */
public final class ImportPhotosUseCaseFactory implements Factory<HideVideos> {
  /**
   * One provider for each HideVideos constructor argument, kept unchanged for the factory's
   * lifetime.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PrivateMediaDao> daoProvider;

  public ImportPhotosUseCaseFactory(Provider<Application> applicationProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> daoProvider) {
    this.applicationProvider = applicationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public HideVideos get() {
    // Delegates to provideInstance with the stored providers, so the returned type is HideVideos
    // whatever the factory's own name suggests.
    return provideInstance(applicationProvider, threadExecutorProvider, postExecutionThreadProvider, daoProvider);
  }

  public static ImportPhotosUseCaseFactory create(Provider<Application> applicationProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> daoProvider) {
    // Creates a factory without resolving anything; providers are only read later, in get().
    return new ImportPhotosUseCaseFactory(applicationProvider, threadExecutorProvider, postExecutionThreadProvider, daoProvider);
  }

  public static HideVideos newInstance(Application application, AppExecutor threadExecutor,
      PostExecutionThread postExecutionThread, PrivateMediaDao dao) {
    // Passes the arguments through unchanged to the HideVideos constructor.
    return new HideVideos(application, threadExecutor, postExecutionThread, dao);
  }

  public static HideVideos provideInstance(
      Provider<Application> applicationProvider, Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> daoProvider) {
    // Each provider's get() is called once here, in constructor order, before HideVideos is built.
    return new HideVideos(applicationProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), daoProvider.get());
  }
}
