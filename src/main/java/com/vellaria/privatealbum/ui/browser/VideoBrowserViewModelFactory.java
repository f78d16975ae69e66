/*
 * Builds VideoBrowserViewModel from three providers: the application, the delete use case and the
 * restore use case. get and provideInstance create a new view model on every call and ask each
 * provider once. newInstance takes already-resolved dependencies, and create wraps the providers
 * in a new factory.
 */
package com.vellaria.privatealbum.ui.browser;

import android.app.Application;

import com.vellaria.privatealbum.usecase.DeletePrivateVideos;
import com.vellaria.privatealbum.usecase.ExportVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoBrowserViewModelFactory implements Factory<VideoBrowserViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeletePrivateVideos> deleteVideoUseCaseProvider;

  private final Provider<ExportVideosUseCase> restoreVideoUseCaseProvider;

  /**
   * The argument order matches the view model's constructor: application, delete use case, restore
   * use case.
   */
  public VideoBrowserViewModelFactory(Provider<Application> applicationProvider, Provider<DeletePrivateVideos> deleteVideoUseCaseProvider, Provider<ExportVideosUseCase> restoreVideoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.deleteVideoUseCaseProvider = deleteVideoUseCaseProvider;
    this.restoreVideoUseCaseProvider = restoreVideoUseCaseProvider;
  }

  @Override
  public VideoBrowserViewModel get() {
    // No instance is cached, so each get yields a separate view model.
    return provideInstance(applicationProvider, deleteVideoUseCaseProvider, restoreVideoUseCaseProvider);
  }

  public static VideoBrowserViewModelFactory create(Provider<Application> applicationProvider, Provider<DeletePrivateVideos> deleteVideoUseCaseProvider, Provider<ExportVideosUseCase> restoreVideoUseCaseProvider) {
      return new VideoBrowserViewModelFactory(applicationProvider, deleteVideoUseCaseProvider, restoreVideoUseCaseProvider);
  }

  /**
   * Used when the three dependencies are already in hand; it bypasses the providers entirely.
   */
  public static VideoBrowserViewModel newInstance(Application application, DeletePrivateVideos deleteVideoUseCase, ExportVideosUseCase restoreVideoUseCase) {
    return new VideoBrowserViewModel(application, deleteVideoUseCase, restoreVideoUseCase);
  }
  
  public static VideoBrowserViewModel provideInstance(Provider<Application> applicationProvider, Provider<DeletePrivateVideos> deleteVideoUseCaseProvider, Provider<ExportVideosUseCase> restoreVideoUseCaseProvider) {
    // The providers are resolved in constructor order, so the application is obtained first.
    return new VideoBrowserViewModel(applicationProvider.get(), deleteVideoUseCaseProvider.get(), restoreVideoUseCaseProvider.get());
  }
}
