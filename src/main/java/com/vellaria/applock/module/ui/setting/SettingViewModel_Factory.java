/*
 * Builds SettingViewModel for Dagger. get reads one value from each of the three providers and
 * calls the constructor, so each call to get constructs a new view model. Any reuse comes from the
 * scoping around this factory. newInstance serves callers that already hold resolved values.
 */
package com.vellaria.applock.module.ui.setting;

import android.app.Application;

import com.vellaria.applock.module.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import fingerprint.FingerprintHandler;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<FingerprintHandler> fingerprintHandlerProvider;

  public SettingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppSettings> settingsProvider, Provider<FingerprintHandler> fingerprintHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.fingerprintHandlerProvider = fingerprintHandlerProvider;
  }

  @Override
  public SettingViewModel get() {
    return provideInstance(applicationProvider, settingsProvider, fingerprintHandlerProvider);
  }

  public static SettingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppSettings> settingsProvider, Provider<FingerprintHandler> fingerprintHandlerProvider) {
    return new SettingViewModel_Factory(applicationProvider, settingsProvider, fingerprintHandlerProvider);
  }

  /**
   * No provider is touched here; the caller supplies the three dependencies directly.
   */
  public static SettingViewModel newInstance(Application application, AppSettings settings,
      FingerprintHandler fingerprintHandler) {
    return new SettingViewModel(application, settings, fingerprintHandler);
  }

  /**
   * Static, so code that holds the providers can build an instance without creating a factory
   * object.
   */
  public static SettingViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<AppSettings> settingsProvider, Provider<FingerprintHandler> fingerprintHandlerProvider) {
    // Providers are read in constructor argument order: application, settings, fingerprintHandler.
    return new SettingViewModel(applicationProvider.get(), settingsProvider.get(), fingerprintHandlerProvider.get());
  }
}
