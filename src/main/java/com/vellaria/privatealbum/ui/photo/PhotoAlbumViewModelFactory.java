/*
 * Builds PhotoAlbumViewModel from providers for the application, the DAO and SPUtils. get and
 * provideInstance take one value from each provider, create stores the providers in a factory, and
 * newInstance builds the view model from values passed in directly.
 */
package com.vellaria.privatealbum.ui.photo;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.privatealbum.db.PrivateMediaDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoAlbumViewModelFactory implements Factory<PhotoAlbumViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrivateMediaDao> daoProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public PhotoAlbumViewModelFactory(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider, Provider<SPUtils> spUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.daoProvider = daoProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  /**
   * Each call builds a new view model, and each construction adds another permanent observer to
   * the DAO's album LiveData.
   */
  @Override
  public PhotoAlbumViewModel get() {
    return provideInstance(applicationProvider, daoProvider, spUtilsProvider);
  }

  public static PhotoAlbumViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider, Provider<SPUtils> spUtilsProvider) {
    // Arguments follow the constructor order: application, then DAO, then SPUtils.
    return new PhotoAlbumViewModel(applicationProvider.get(), daoProvider.get(), spUtilsProvider.get());
  }

  public static PhotoAlbumViewModelFactory create(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider, Provider<SPUtils> spUtilsProvider) {
    return new PhotoAlbumViewModelFactory(applicationProvider, daoProvider, spUtilsProvider);
  }

  public static PhotoAlbumViewModel newInstance(Application application, PrivateMediaDao dao,
      SPUtils spUtils) {
    return new PhotoAlbumViewModel(application, dao, spUtils);
  }
}
