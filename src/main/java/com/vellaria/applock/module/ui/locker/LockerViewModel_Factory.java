/*
 * Dagger factory producing LockerViewModel from five providers, in the order application, lock
 * repository, theme repository, settings, fingerprint handler. get() delegates to provideInstance,
 * which resolves every provider each time an instance is made. create builds the factory, and
 * newInstance takes values that are already resolved. The LockerViewModel constructor begins
 * fingerprint listening when that setting is on, so every instance built here may start listening
 * on the FingerprintHandler it receives.
 */
package com.vellaria.applock.module.ui.locker;

import android.app.Application;

import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.setting.AppSettings;

import dagger.internal.Factory;

import fingerprint.FingerprintHandler;

import javax.inject.Provider;

public final class LockerViewModel_Factory implements Factory<LockerViewModel> {
  /**
   * One provider per constructor parameter. Each is queried only inside provideInstance, never
   * when the factory is created.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppLockRepository> lockRepositoryProvider;

  private final Provider<LockerThemeRepository> themeRepositoryProvider;

  private final Provider<AppSettings> settingManagerProvider;

  private final Provider<FingerprintHandler> fingerprintManagerProvider;

  public LockerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppLockRepository> lockRepositoryProvider,
      Provider<LockerThemeRepository> themeRepositoryProvider,
      Provider<AppSettings> settingManagerProvider,
      Provider<FingerprintHandler> fingerprintManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
  }

  @Override
  public LockerViewModel get() {
    // No caching here: each call constructs a new LockerViewModel, and with it a new fingerprint
    // listener.
    return provideInstance(applicationProvider, lockRepositoryProvider, themeRepositoryProvider, settingManagerProvider, fingerprintManagerProvider);
  }

  public static LockerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppLockRepository> lockRepositoryProvider,
      Provider<LockerThemeRepository> themeRepositoryProvider,
      Provider<AppSettings> settingManagerProvider,
      Provider<FingerprintHandler> fingerprintManagerProvider) {
    return new LockerViewModel_Factory(applicationProvider, lockRepositoryProvider, themeRepositoryProvider, settingManagerProvider, fingerprintManagerProvider);
  }

  public static LockerViewModel newInstance(Application application,
      AppLockRepository lockRepository, LockerThemeRepository themeRepository,
      AppSettings settingManager, FingerprintHandler fingerprintManager) {
    // Here the lock repository comes before the theme repository, which is the reverse of
    // AppInfoViewModel's constructor.
    return new LockerViewModel(application, lockRepository, themeRepository, settingManager, fingerprintManager);
  }

  public static LockerViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<AppLockRepository> lockRepositoryProvider,
      Provider<LockerThemeRepository> themeRepositoryProvider,
      Provider<AppSettings> settingManagerProvider,
      Provider<FingerprintHandler> fingerprintManagerProvider) {
    // The arguments must match the LockerViewModel constructor order exactly. Any new constructor
    // parameter needs a provider field, a constructor argument and an entry in this call.
    return new LockerViewModel(applicationProvider.get(), lockRepositoryProvider.get(), themeRepositoryProvider.get(), settingManagerProvider.get(), fingerprintManagerProvider.get());
  }
}
