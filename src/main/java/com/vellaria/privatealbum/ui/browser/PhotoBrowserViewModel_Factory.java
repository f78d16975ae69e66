/*
 * Builds PhotoBrowserViewModel instances from three providers. get resolves the Application and
 * the delete and restore use cases through provideInstance each time, and passes them to the
 * constructor, so every get makes a new view model. create wraps the providers into a factory, and
 * newInstance builds from values already in hand.
 */
package com.vellaria.privatealbum.ui.browser;

import android.app.Application;

import com.vellaria.privatealbum.usecase.DeletePrivatePhotos;
import com.vellaria.privatealbum.usecase.ExportPhotosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements only Dagger's Factory. It creates the object when asked and does no caching.
 */
public final class PhotoBrowserViewModel_Factory implements Factory<PhotoBrowserViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeletePrivatePhotos> deleteUseCaseProvider;

  private final Provider<ExportPhotosUseCase> restoreUseCaseProvider;

  public PhotoBrowserViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DeletePrivatePhotos> deleteUseCaseProvider,
      Provider<ExportPhotosUseCase> restoreUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.restoreUseCaseProvider = restoreUseCaseProvider;
  }

  @Override
  public PhotoBrowserViewModel get() {
    return provideInstance(applicationProvider, deleteUseCaseProvider, restoreUseCaseProvider);
  }

  public static PhotoBrowserViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeletePrivatePhotos> deleteUseCaseProvider,
      Provider<ExportPhotosUseCase> restoreUseCaseProvider) {
    return new PhotoBrowserViewModel_Factory(applicationProvider, deleteUseCaseProvider, restoreUseCaseProvider);
  }

  public static PhotoBrowserViewModel newInstance(Application application,
      DeletePrivatePhotos deletePhotoUseCase, ExportPhotosUseCase restorePhotoUseCase) {
    return new PhotoBrowserViewModel(application, deletePhotoUseCase, restorePhotoUseCase);
  }

  public static PhotoBrowserViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<DeletePrivatePhotos> deleteUseCaseProvider,
      Provider<ExportPhotosUseCase> restoreUseCaseProvider) {
    // Providers are resolved in constructor-parameter order: Application, delete use case, restore
    // use case.
    return new PhotoBrowserViewModel(applicationProvider.get(), deleteUseCaseProvider.get(), restoreUseCaseProvider.get());
  }
}
