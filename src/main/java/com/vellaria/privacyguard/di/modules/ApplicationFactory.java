/*
 * Produces the Application binding by calling AppModule.provideApplication with the App taken from
 * appProvider. Each path, whether get(), create followed by get(), or the static provideInstance,
 * ends in proxyProvideApplication. That method throws NullPointerException with the given message
 * if the module returns null. This class keeps no instance of its own, so every get() asks the
 * provider and the module again.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Application;

import com.vellaria.privacyguard.App;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public ApplicationFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    return provideInstance(module, appProvider);
  }

  public static ApplicationFactory create(AppModule module, Provider<App> appProvider) {
    return new ApplicationFactory(module, appProvider);
  }

  public static Application provideInstance(AppModule module, Provider<App> appProvider) {
    return proxyProvideApplication(module, appProvider.get());
  }

  public static Application proxyProvideApplication(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideApplication(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
