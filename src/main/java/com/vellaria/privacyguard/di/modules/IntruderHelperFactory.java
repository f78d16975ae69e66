/*
 * Supplies IntruderSettings by taking a Context from contextProvider and passing it to
 * AppModule.provideIntruderHelper. The path is get() to provideInstance to
 * proxyProvideIntruderHelper. The last step throws NullPointerException with the given message if
 * the module returns null.
 */
package com.vellaria.privacyguard.di.modules;

import android.content.Context;

import com.vellaria.applock.intruder.IntruderSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntruderHelperFactory implements Factory<IntruderSettings> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public IntruderHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntruderSettings get() {
    return provideInstance(module, contextProvider);
  }

  public static IntruderHelperFactory create(AppModule module, Provider<Context> contextProvider) {
    return new IntruderHelperFactory(module, contextProvider);
  }

  public static IntruderSettings provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // contextProvider.get() runs on every call because this class caches nothing, so each get()
    // reaches the module again.
    return proxyProvideIntruderHelper(module, contextProvider.get());
  }

  public static IntruderSettings proxyProvideIntruderHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideIntruderHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
