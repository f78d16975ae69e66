/*
 * Produces the Context binding by passing the App from appProvider to AppModule.provideContext.
 * Calls run get() to provideInstance to proxyProvideContext, and the last step throws
 * NullPointerException with the stated message when the module returns null. Nothing is stored
 * here, so each get() reaches the module method again.
 */
package com.vellaria.privacyguard.di.modules;

import android.content.Context;

import com.vellaria.privacyguard.App;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public ContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, appProvider);
  }

  public static ContextFactory create(AppModule module, Provider<App> appProvider) {
    return new ContextFactory(module, appProvider);
  }

  public static Context provideInstance(AppModule module, Provider<App> appProvider) {
    return proxyProvideContext(module, appProvider.get());
  }

  public static Context proxyProvideContext(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
