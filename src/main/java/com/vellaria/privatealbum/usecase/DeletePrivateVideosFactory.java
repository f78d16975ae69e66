/*
 * Dagger factory that builds DeletePrivateVideos from three Providers. get() delegates to
 * provideInstance, which pulls one value from each Provider and passes them to the constructor, so
 * every call creates a fresh use case and the factory keeps no instance. create wraps Providers in
 * a new factory, and newInstance builds directly from values that are already resolved.
 */
package com.vellaria.privatealbum.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import executor.AppExecutor;
import executor.PostExecutionThread;

public final class DeletePrivateVideosFactory implements Factory<DeletePrivateVideos> {
  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PrivateMediaDao> privateDaoProvider;

  public DeletePrivateVideosFactory(
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> privateDaoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.privateDaoProvider = privateDaoProvider;
  }

  @Override
  public DeletePrivateVideos get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, privateDaoProvider);
  }

  public static DeletePrivateVideosFactory create(
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> privateDaoProvider) {
    return new DeletePrivateVideosFactory(
        threadExecutorProvider, postExecutionThreadProvider, privateDaoProvider);
  }

  public static DeletePrivateVideos newInstance(
      AppExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      PrivateMediaDao dao) {
    return new DeletePrivateVideos(threadExecutor, postExecutionThread, dao);
  }

  /**
   * The Providers are resolved in the order the constructor takes them: executor, post-execution
   * thread, DAO. Each call resolves them again.
   */
  public static DeletePrivateVideos provideInstance(
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PrivateMediaDao> privateDaoProvider) {
    return new DeletePrivateVideos(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), privateDaoProvider.get());
  }
}
