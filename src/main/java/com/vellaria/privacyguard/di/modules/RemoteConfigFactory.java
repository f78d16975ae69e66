/*
 * Supplies FirebaseRemoteConfig by calling AppModule.provideRemoteConfig, which takes no
 * arguments, so the factory holds nothing but the module. get() runs through provideInstance to
 * proxyProvideRemoteConfig. That method throws NullPointerException with the given message on a
 * null result.
 */
package com.vellaria.privacyguard.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public RemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideInstance(module);
  }

  public static RemoteConfigFactory create(AppModule module) {
    return new RemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideInstance(AppModule module) {
    // Every call runs provideRemoteConfig again, which sets the fetch interval and the defaults
    // once more.
    return proxyProvideRemoteConfig(module);
  }

  public static FirebaseRemoteConfig proxyProvideRemoteConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
