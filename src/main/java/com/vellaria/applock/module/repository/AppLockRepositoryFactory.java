/*
 * Dagger factory that builds an AppLockRepository from an Application supplied by a Provider. get
 * and provideInstance construct a new repository on every call, and newInstance does the same from
 * an Application already in hand, so a caller that wants one shared repository must keep the
 * result.
 */
package com.vellaria.applock.module.repository;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppLockRepositoryFactory implements Factory<AppLockRepository> {
  private final Provider<Application> applicationProvider;

  public AppLockRepositoryFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppLockRepository get() {
    return provideInstance(applicationProvider);
  }

  public static AppLockRepositoryFactory create(Provider<Application> applicationProvider) {
    return new AppLockRepositoryFactory(applicationProvider);
  }

  public static AppLockRepository newInstance(Application application) {
    return new AppLockRepository(application);
  }

  public static AppLockRepository provideInstance(Provider<Application> applicationProvider) {
    return new AppLockRepository(applicationProvider.get());
  }
}
