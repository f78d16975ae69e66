/*
 * Supplies AppSettings by passing the Context from contextProvider to
 * AppModule.provideSettingHelper. The call chain is get() to provideInstance to
 * proxyProvideSettingHelper. The last step throws NullPointerException with the stated message if
 * the module returns null.
 */
package com.vellaria.privacyguard.di.modules;

import android.content.Context;

import com.vellaria.applock.module.setting.AppSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingHelperFactory implements Factory<AppSettings> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public SettingHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettings get() {
    return provideInstance(module, contextProvider);
  }

  public static SettingHelperFactory create(AppModule module, Provider<Context> contextProvider) {
    return new SettingHelperFactory(module, contextProvider);
  }

  public static AppSettings provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The Context is read from its Provider on each call, and nothing is cached here, so repeated
    // get() calls reach the module every time.
    return proxyProvideSettingHelper(module, contextProvider.get());
  }

  public static AppSettings proxyProvideSettingHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSettingHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
