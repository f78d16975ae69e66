/*
 * Builds VirusScanViewModel instances for injection. get and provideInstance fetch the App from
 * the provider on every call and return a new model, while newInstance takes the App directly and
 * create only wraps the provider.
 */
package com.vellaria.privacyguard.security;

import com.vellaria.privacyguard.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirusScanViewModel_Factory implements Factory<VirusScanViewModel> {
  private final Provider<App> appProvider;

  public VirusScanViewModel_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public VirusScanViewModel get() {
    return provideInstance(appProvider);
  }

  public static VirusScanViewModel provideInstance(Provider<App> appProvider) {
    return new VirusScanViewModel(appProvider.get());
  }

  public static VirusScanViewModel_Factory create(Provider<App> appProvider) {
    return new VirusScanViewModel_Factory(appProvider);
  }

  public static VirusScanViewModel newInstance(App app) {
    return new VirusScanViewModel(app);
  }
}
