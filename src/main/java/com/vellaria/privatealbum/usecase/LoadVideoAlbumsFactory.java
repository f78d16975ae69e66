/*
 * Dagger factory that builds LoadVideoAlbums from Providers for the executor and the
 * post-execution thread. get() delegates to provideInstance, which pulls one value from each
 * Provider and passes them to the constructor, so every call yields a fresh use case. create wraps
 * Providers in a new factory, and newInstance builds directly from given values.
 */
package com.vellaria.privatealbum.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;
import executor.AppExecutor;
import executor.PostExecutionThread;

public final class LoadVideoAlbumsFactory implements Factory<LoadVideoAlbums> {
  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadVideoAlbumsFactory(
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadVideoAlbums get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LoadVideoAlbumsFactory create(
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadVideoAlbumsFactory(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LoadVideoAlbums newInstance(
      AppExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoadVideoAlbums(threadExecutor, postExecutionThread);
  }

  /**
   * Resolves both Providers on every call, executor first, and keeps no reference to the result.
   */
  public static LoadVideoAlbums provideInstance(
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadVideoAlbums(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
