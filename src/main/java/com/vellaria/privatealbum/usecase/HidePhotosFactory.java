/*
 * Dagger factory that builds HidePhotos from four Providers: the Application, the executor, the
 * post-execution thread and the DAO. get() delegates to provideInstance, which calls get() on each
 * Provider and passes the values to the constructor in that order, so every get() produces a
 * separate use case. create wraps a set of Providers in a factory, and newInstance builds straight
 * from values that are already available.
 */
package com.vellaria.privatealbum.usecase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import executor.AppExecutor;
import executor.PostExecutionThread;

public final class HidePhotosFactory implements Factory<HidePhotos> {
  /**
   * Supplies the Application that HidePhotos uses for its files directory and content resolver. It
   * is read again on each get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PrivateMediaDao> privateDaoProvider;

  public HidePhotosFactory(
      Provider<Application> applicationProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> privateDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.privateDaoProvider = privateDaoProvider;
  }

  @Override
  public HidePhotos get() {
    return provideInstance(
        applicationProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        privateDaoProvider);
  }

  public static HidePhotosFactory create(
      Provider<Application> applicationProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> privateDaoProvider) {
    return new HidePhotosFactory(
        applicationProvider, threadExecutorProvider, postExecutionThreadProvider, privateDaoProvider);
  }

  public static HidePhotos newInstance(
      Application application,
      AppExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      PrivateMediaDao dao) {
    return new HidePhotos(application, threadExecutor, postExecutionThread, dao);
  }

  /**
   * Resolves the Providers in constructor order: Application, executor, post-execution thread,
   * DAO. A Provider that throws stops construction before the use case exists.
   */
  public static HidePhotos provideInstance(
      Provider<Application> applicationProvider,
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> privateDaoProvider) {
    return new HidePhotos(
        applicationProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        privateDaoProvider.get());
  }
}
