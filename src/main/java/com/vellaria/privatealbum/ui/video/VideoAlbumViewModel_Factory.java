/*
 * Builds VideoAlbumViewModel instances for Dagger from providers of the Application, the
 * PrivateMediaDao and SPUtils.
 */
package com.vellaria.privatealbum.ui.video;

import android.app.Application;

import dagger.internal.Factory;

import com.vellaria.privatealbum.db.PrivateMediaDao;

import javax.inject.Provider;

public final class VideoAlbumViewModel_Factory implements Factory<VideoAlbumViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PrivateMediaDao> daoProvider;

  private final Provider<com.blankj.utilcode.util.SPUtils> spUtilsProvider;

  public VideoAlbumViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider,
      Provider<com.blankj.utilcode.util.SPUtils> spUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.daoProvider = daoProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public VideoAlbumViewModel get() {
    // Delegates to provideInstance, so each call constructs a new view model, and that view model
    // registers its own permanent observer on the DAO LiveData.
    return provideInstance(applicationProvider, daoProvider, spUtilsProvider);
  }

  public static VideoAlbumViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider,
      Provider<com.blankj.utilcode.util.SPUtils> spUtilsProvider) {
    return new VideoAlbumViewModel_Factory(applicationProvider, daoProvider, spUtilsProvider);
  }

  /**
   * For callers that already hold the three dependencies, without going through providers.
   */
  public static VideoAlbumViewModel newInstance(Application application, PrivateMediaDao dao,
      com.blankj.utilcode.util.SPUtils spUtils) {
    return new VideoAlbumViewModel(application, dao, spUtils);
  }

  /**
   * Calls each provider once per instance, in the order of the constructor's parameters.
   */
  public static VideoAlbumViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<PrivateMediaDao> daoProvider,
      Provider<com.blankj.utilcode.util.SPUtils> spUtilsProvider) {
    return new VideoAlbumViewModel(applicationProvider.get(), daoProvider.get(), spUtilsProvider.get());
  }
}
