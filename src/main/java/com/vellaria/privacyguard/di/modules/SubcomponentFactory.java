/*
 * Supplies a PostExecutionThread by calling AppModule.provideTaskExecutor. That method takes no
 * arguments, so the factory needs only the module, and each get() calls the module again.
 */
package com.vellaria.privacyguard.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import executor.PostExecutionThread;

public final class SubcomponentFactory implements Factory<PostExecutionThread> {
  private final AppModule module;

  public SubcomponentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module);
  }

  public static SubcomponentFactory create(AppModule module) {
    return new SubcomponentFactory(module);
  }

  public static PostExecutionThread provideInstance(AppModule module) {
    return proxyProvideSubcomponent(module);
  }

  public static PostExecutionThread proxyProvideSubcomponent(AppModule instance) {
    // A null from provideTaskExecutor throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideTaskExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
