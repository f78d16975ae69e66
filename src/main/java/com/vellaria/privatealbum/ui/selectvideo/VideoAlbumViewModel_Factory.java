/*
 * Dagger factory for VideoAlbumViewModel. It holds providers for the application and the two video
 * use cases and builds a new view model from fresh provider values on every get call. create wraps
 * a set of providers in a factory, newInstance builds from values the caller already has, and
 * provideInstance is the path get takes.
 */
package com.vellaria.privatealbum.ui.selectvideo;

import android.app.Application;

import com.vellaria.privatealbum.usecase.HideVideos;
import com.vellaria.privatealbum.usecase.LoadVideoAlbums;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAlbumViewModel_Factory implements Factory<VideoAlbumViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadVideoAlbums> videoUseCaseProvider;

  private final Provider<HideVideos> hideVideoUseCaseProvider;

  public VideoAlbumViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadVideoAlbums> videoUseCaseProvider,
      Provider<HideVideos> hideVideoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.videoUseCaseProvider = videoUseCaseProvider;
    this.hideVideoUseCaseProvider = hideVideoUseCaseProvider;
  }

  /**
   * Each call builds a separate view model; nothing is cached here.
   */
  @Override
  public VideoAlbumViewModel get() {
    return provideInstance(applicationProvider, videoUseCaseProvider, hideVideoUseCaseProvider);
  }

  public static VideoAlbumViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadVideoAlbums> videoUseCaseProvider,
      Provider<HideVideos> hideVideoUseCaseProvider) {
    return new VideoAlbumViewModel_Factory(applicationProvider, videoUseCaseProvider, hideVideoUseCaseProvider);
  }

  public static VideoAlbumViewModel newInstance(Application application,
      LoadVideoAlbums videoUseCase, HideVideos hideVideoUseCase) {
    return new VideoAlbumViewModel(application, videoUseCase, hideVideoUseCase);
  }

  /**
   * Calls each provider's get once per instance, in this order: application, load use case, hide
   * use case.
   */
  public static VideoAlbumViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<LoadVideoAlbums> videoUseCaseProvider,
      Provider<HideVideos> hideVideoUseCaseProvider) {
    return new VideoAlbumViewModel(applicationProvider.get(), videoUseCaseProvider.get(), hideVideoUseCaseProvider.get());
  }
}
