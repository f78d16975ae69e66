/*
 * Builds AlbumVideosViewModel from four providers for dependency injection. get and
 * provideInstance draw a value from each provider and construct a new view model on every call,
 * with no caching. newInstance takes ready values instead of providers. create is the static way
 * to make the factory.
 */
package com.vellaria.privatealbum.ui.video;

import android.app.Application;

import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.usecase.DeletePrivateVideos;
import com.vellaria.privatealbum.usecase.ExportVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumVideosViewModel_Factory implements Factory<AlbumVideosViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrivateMediaDao> daoProvider;

  private final Provider<DeletePrivateVideos> deleteUseCaseProvider;

  private final Provider<ExportVideosUseCase> restoreUseCaseProvider;

  public AlbumVideosViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider, Provider<DeletePrivateVideos> deleteUseCaseProvider,
      Provider<ExportVideosUseCase> restoreUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.daoProvider = daoProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.restoreUseCaseProvider = restoreUseCaseProvider;
  }

  @Override
  public AlbumVideosViewModel get() {
    // Delegates to the static provideInstance so both paths share one construction routine.
    return provideInstance(applicationProvider, daoProvider, deleteUseCaseProvider, restoreUseCaseProvider);
  }

  public static AlbumVideosViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider, Provider<DeletePrivateVideos> deleteUseCaseProvider,
      Provider<ExportVideosUseCase> restoreUseCaseProvider) {
    return new AlbumVideosViewModel_Factory(applicationProvider, daoProvider, deleteUseCaseProvider, restoreUseCaseProvider);
  }

  public static AlbumVideosViewModel newInstance(Application application,
      PrivateMediaDao privatePhotoDao, DeletePrivateVideos deletePrivateVideos,
      ExportVideosUseCase restorePrivateVideos) {
    // Arguments follow the constructor's order: application, DAO, delete use case, restore use
    // case.
    return new AlbumVideosViewModel(application, privatePhotoDao, deletePrivateVideos, restorePrivateVideos);
  }

  public static AlbumVideosViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider, Provider<DeletePrivateVideos> deleteUseCaseProvider,
      Provider<ExportVideosUseCase> restoreUseCaseProvider) {
    // Each provider's get is called at construction time, so a provider that returns new objects
    // gives each view model its own dependencies.
    return new AlbumVideosViewModel(applicationProvider.get(), daoProvider.get(), deleteUseCaseProvider.get(), restoreUseCaseProvider.get());
  }
}
