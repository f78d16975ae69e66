/*
 * Needs only the AppModule, since provideUtilsHelper takes no arguments. The static
 * provideInstance and proxyProvideUtils let generated code get the value without an instance of
 * this class.
 */
package com.vellaria.privacyguard.di.modules;

import com.blankj.utilcode.util.SPUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SPUtils from AppModule.provideUtilsHelper. Each get() calls the module again, with no
 * caching here.
 */
public final class UtilsFactory implements Factory<SPUtils> {
  private final AppModule module;

  public UtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SPUtils get() {
    return provideInstance(module);
  }

  public static UtilsFactory create(AppModule module) {
    return new UtilsFactory(module);
  }

  public static SPUtils provideInstance(AppModule module) {
    return proxyProvideUtils(module);
  }

  public static SPUtils proxyProvideUtils(AppModule instance) {
    // A null SPUtils from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUtilsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
