/*
 * Builds AlbumPhotosViewModel from four providers. get and provideInstance take one value from
 * each provider and call the constructor, create wraps the providers in a factory, and newInstance
 * builds the view model from values passed in directly.
 */
package com.vellaria.privatealbum.ui.photo;

import android.app.Application;

import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.usecase.DeletePrivatePhotos;
import com.vellaria.privatealbum.usecase.ExportPhotosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPhotosViewModelFactory implements Factory<AlbumPhotosViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrivateMediaDao> daoProvider;

  private final Provider<DeletePrivatePhotos> deletePhotoUseCaseProvider;

  private final Provider<ExportPhotosUseCase> restorePhotoUseCaseProvider;

  public AlbumPhotosViewModelFactory(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider,
      Provider<DeletePrivatePhotos> deletePhotoUseCaseProvider,
      Provider<ExportPhotosUseCase> restorePhotoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.daoProvider = daoProvider;
    this.deletePhotoUseCaseProvider = deletePhotoUseCaseProvider;
    this.restorePhotoUseCaseProvider = restorePhotoUseCaseProvider;
  }

  /**
   * Each call builds a new view model; this class does not cache or share instances.
   */
  @Override
  public AlbumPhotosViewModel get() {
    return provideInstance(applicationProvider, daoProvider, deletePhotoUseCaseProvider, restorePhotoUseCaseProvider);
  }

  public static AlbumPhotosViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider,
      Provider<DeletePrivatePhotos> deletePhotoUseCaseProvider,
      Provider<ExportPhotosUseCase> restorePhotoUseCaseProvider) {
    // The constructor takes the delete use case before the restore use case, so the arguments must
    // stay in this order.
    return new AlbumPhotosViewModel(applicationProvider.get(), daoProvider.get(), deletePhotoUseCaseProvider.get(), restorePhotoUseCaseProvider.get());
  }

  public static AlbumPhotosViewModelFactory create(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider,
      Provider<DeletePrivatePhotos> deletePhotoUseCaseProvider,
      Provider<ExportPhotosUseCase> restorePhotoUseCaseProvider) {
    return new AlbumPhotosViewModelFactory(applicationProvider, daoProvider, deletePhotoUseCaseProvider, restorePhotoUseCaseProvider);
  }

  public static AlbumPhotosViewModel newInstance(Application application, PrivateMediaDao dao,
      DeletePrivatePhotos deletePhotoUseCase, ExportPhotosUseCase restorePhotoUseCase) {
    return new AlbumPhotosViewModel(application, dao, deletePhotoUseCase, restorePhotoUseCase);
  }
}
