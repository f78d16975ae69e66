/*
 * Dagger factory that builds ThemeViewModel from providers for the Application and
 * LockerThemeRepository. Every get() or provideInstance call reads both providers and returns a
 * new view model, while newInstance builds one from values already in hand.
 */
package com.vellaria.applock.module.ui.theme;

import android.app.Application;

import com.vellaria.applock.module.repository.LockerThemeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeViewModelFactory implements Factory<ThemeViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<LockerThemeRepository> repositoryProvider;

  public ThemeViewModelFactory(Provider<Application> contextProvider,
      Provider<LockerThemeRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThemeViewModel get() {
    return provideInstance(contextProvider, repositoryProvider);
  }

  public static ThemeViewModelFactory create(Provider<Application> contextProvider,
      Provider<LockerThemeRepository> repositoryProvider) {
    return new ThemeViewModelFactory(contextProvider, repositoryProvider);
  }

  public static ThemeViewModel newInstance(Application context,
      LockerThemeRepository repository) {
    return new ThemeViewModel(context, repository);
  }

  public static ThemeViewModel provideInstance(Provider<Application> contextProvider,
      Provider<LockerThemeRepository> repositoryProvider) {
    return new ThemeViewModel(contextProvider.get(), repositoryProvider.get());
  }
}
