/*
 * Dagger factory that builds AppListViewModel from four providers. get resolves every provider
 * again on each call, so each call yields a new view model, with whatever scoping the providers
 * themselves apply. provideInstance builds one from providers and newInstance from ready values,
 * so callers need no factory object.
 */
package com.vellaria.applock.module.ui.applist;

import android.app.Application;

import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.usecase.InstalledAppsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppListViewModelFactory implements Factory<AppListViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<AppSettings> settingsProvider;

    private final Provider<AppLockRepository> repositoryProvider;

    private final Provider<InstalledAppsUseCase> useCaseProvider;

    public AppListViewModelFactory(
            Provider<Application> applicationProvider,
            Provider<AppSettings> settingsProvider,
            Provider<AppLockRepository> repositoryProvider,
            Provider<InstalledAppsUseCase> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public AppListViewModel get() {
        return provideInstance(applicationProvider, settingsProvider, repositoryProvider, useCaseProvider);
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static AppListViewModelFactory create(
            Provider<Application> applicationProvider,
            Provider<AppSettings> settingsProvider,
            Provider<AppLockRepository> repositoryProvider,
            Provider<InstalledAppsUseCase> useCaseProvider) {
        return new AppListViewModelFactory(
                applicationProvider,
                settingsProvider,
                repositoryProvider,
                useCaseProvider);
    }

    /**
     * Builds the view model directly from values that are already resolved, without touching any
     * provider.
     */
    public static AppListViewModel newInstance(
            Application application,
            AppSettings settings,
            AppLockRepository repository,
            InstalledAppsUseCase useCase) {
        return new AppListViewModel(application, settings, repository, useCase);
    }

    /**
     * Arguments are passed in constructor order: application, settings, repository, use case. The
     * constructor's signature must keep this order.
     */
    public static AppListViewModel provideInstance(
            Provider<Application> applicationProvider,
            Provider<AppSettings> settingsProvider,
            Provider<AppLockRepository> repositoryProvider,
            Provider<InstalledAppsUseCase> useCaseProvider) {
        return new AppListViewModel(applicationProvider.get(), settingsProvider.get(), repositoryProvider.get(), useCaseProvider.get());
    }
}
