/*
 * Builds HomeViewModel from six providers, one per constructor argument. The providers are stored
 * when the factory is constructed and queried only when an instance is built, so each get call
 * resolves fresh dependencies and returns a new HomeViewModel. The static helpers offer the same
 * construction from either providers or ready values.
 */
package com.vellaria.privacyguard.ui.home;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The provider fields are not read before an instance is built, so a provider that is not yet
   * usable when the factory is created causes no failure until then.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppLockRepository> lockRepositoryProvider;

  private final Provider<AppSettings> settingRepositoryProvider;

  private final Provider<IntruderRepository> intruderRepositoryProvider;

  private final Provider<LockerThemeRepository> themeRepositoryProvider;

  private final Provider<SPUtils> preferencesProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppLockRepository> lockRepositoryProvider,
      Provider<AppSettings> settingRepositoryProvider,
      Provider<IntruderRepository> intruderRepositoryProvider,
      Provider<LockerThemeRepository> themeRepositoryProvider,
      Provider<SPUtils> preferencesProvider) {
    // Stores the providers without calling them; their order matches the HomeViewModel
    // constructor, which the static helpers follow as well.
    this.applicationProvider = applicationProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.intruderRepositoryProvider = intruderRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppLockRepository> lockRepositoryProvider,
      Provider<AppSettings> settingRepositoryProvider,
      Provider<IntruderRepository> intruderRepositoryProvider,
      Provider<LockerThemeRepository> themeRepositoryProvider,
      Provider<SPUtils> preferencesProvider) {
    // Equivalent to calling the constructor with the same providers.
    return new HomeViewModel_Factory(applicationProvider, lockRepositoryProvider, settingRepositoryProvider, intruderRepositoryProvider, themeRepositoryProvider, preferencesProvider);
  }

  public static HomeViewModel newInstance(Application application, AppLockRepository lockRepository,
      AppSettings settingRepository, IntruderRepository intruderRepository,
      LockerThemeRepository themeRepository, SPUtils sharedPreferencesUtils) {
    // Skips the providers entirely: the caller supplies each dependency, and the SPUtils argument
    // becomes the view model's preferences.
    return new HomeViewModel(application, lockRepository, settingRepository, intruderRepository, themeRepository, sharedPreferencesUtils);
  }

  public static HomeViewModel createInstance(Provider<Application> applicationProvider,
      Provider<AppLockRepository> lockRepositoryProvider,
      Provider<AppSettings> settingRepositoryProvider,
      Provider<IntruderRepository> intruderRepositoryProvider,
      Provider<LockerThemeRepository> themeRepositoryProvider,
      Provider<SPUtils> preferencesProvider) {
    // Calls get on each provider once, in constructor order, then builds the view model. Nothing
    // is cached, so two calls give two instances holding whatever the providers returned each
    // time.
    return new HomeViewModel(applicationProvider.get(), lockRepositoryProvider.get(), settingRepositoryProvider.get(), intruderRepositoryProvider.get(), themeRepositoryProvider.get(), preferencesProvider.get());
  }

  @Override
  public HomeViewModel get() {
    // Delegates to createInstance, so each call returns a new HomeViewModel.
    return createInstance(applicationProvider, lockRepositoryProvider, settingRepositoryProvider, intruderRepositoryProvider, themeRepositoryProvider, preferencesProvider);
  }
}
