/*
 * Dagger factory for SelectPhotoViewModel. It holds providers for the application and the two use
 * cases and builds a new view model from fresh provider values on every get call. create wraps a
 * set of providers in a factory, newInstance builds from values the caller already has, and
 * provideInstance is the path get takes.
 */
package com.vellaria.privatealbum.ui.selectphoto;

import android.app.Application;

import com.vellaria.privatealbum.usecase.HidePhotos;
import com.vellaria.privatealbum.usecase.LoadPhotoAlbums;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPhotoViewModel_Factory implements Factory<SelectPhotoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadPhotoAlbums> photoUseCaseProvider;

  private final Provider<HidePhotos> hidePhotoUseCaseProvider;

  public SelectPhotoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadPhotoAlbums> photoUseCaseProvider,
      Provider<HidePhotos> hidePhotoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.photoUseCaseProvider = photoUseCaseProvider;
    this.hidePhotoUseCaseProvider = hidePhotoUseCaseProvider;
  }

  /**
   * Each call builds a separate view model; nothing is cached here.
   */
  @Override
  public SelectPhotoViewModel get() {
    return provideInstance(applicationProvider, photoUseCaseProvider, hidePhotoUseCaseProvider);
  }

  public static SelectPhotoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadPhotoAlbums> photoUseCaseProvider,
      Provider<HidePhotos> hidePhotoUseCaseProvider) {
    return new SelectPhotoViewModel_Factory(applicationProvider, photoUseCaseProvider, hidePhotoUseCaseProvider);
  }

  public static SelectPhotoViewModel newInstance(Application application,
      LoadPhotoAlbums photoUseCase, HidePhotos hidePhotoUseCase) {
    return new SelectPhotoViewModel(application, photoUseCase, hidePhotoUseCase);
  }

  /**
   * Calls each provider's get once per instance, in this order: application, load use case, hide
   * use case.
   */
  public static SelectPhotoViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<LoadPhotoAlbums> photoUseCaseProvider,
      Provider<HidePhotos> hidePhotoUseCaseProvider) {
    return new SelectPhotoViewModel(applicationProvider.get(), photoUseCaseProvider.get(), hidePhotoUseCaseProvider.get());
  }
}
