/*
 * Dagger factory that builds LoadPhotoAlbums from Providers for the executor and the
 * post-execution thread. get() delegates to provideInstance, which calls get() on both Providers
 * and passes the results to the constructor, so each call returns a new use case. create wraps the
 * Providers in a factory, while newInstance takes values that are already resolved.
 */
package com.vellaria.privatealbum.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;
import executor.AppExecutor;
import executor.PostExecutionThread;

public final class LoadPhotoAlbumsFactory implements Factory<LoadPhotoAlbums> {
  private final Provider<AppExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoadPhotoAlbumsFactory(
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoadPhotoAlbums get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LoadPhotoAlbumsFactory create(
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadPhotoAlbumsFactory(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LoadPhotoAlbums newInstance(
      AppExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoadPhotoAlbums(threadExecutor, postExecutionThread);
  }

  /**
   * Calls get() on both Providers each time, executor first, so no instance is shared between
   * calls here.
   */
  public static LoadPhotoAlbums provideInstance(
      Provider<AppExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoadPhotoAlbums(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
