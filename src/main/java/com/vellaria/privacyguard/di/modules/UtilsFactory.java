package com.vellaria.privacyguard.di.modules;

import com.blankj.utilcode.util.d0_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies d0_2 from AppModule.provideUtilsHelper. Each get() calls the module again, with no
 * caching here.
 */
public final class UtilsFactory implements Factory<d0_2> {
  private final AppModule module;

  public UtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public d0_2 get() {
    return provideInstance(module);
  }

  public static UtilsFactory create(AppModule module) {
    return new UtilsFactory(module);
  }

  public static d0_2 provideInstance(AppModule module) {
    return proxyProvideUtils(module);
  }

  /**
   * If provideUtilsHelper returns null, this throws NullPointerException with this message.
   */
  public static d0_2 proxyProvideUtils(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideUtilsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
