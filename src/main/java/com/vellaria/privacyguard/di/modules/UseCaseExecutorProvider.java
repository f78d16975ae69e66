/*
 * Dagger factory for AppExecutor that passes every get() to AppModule.provideUseCaseExecutor. A
 * null result is rejected with a NullPointerException carrying the message below. No cache is kept
 * here, so any sharing comes from the module.
 */
package com.vellaria.privacyguard.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import executor.AppExecutor;

public final class UseCaseExecutorProvider implements Factory<AppExecutor> {
    private final AppModule appModule;

    public UseCaseExecutorProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public AppExecutor get() {
        return proxyProvideUseCaseExecutor(appModule);
    }

    public static UseCaseExecutorProvider create(AppModule appModule) {
        return new UseCaseExecutorProvider(appModule);
    }

    public static AppExecutor proxyProvideUseCaseExecutor(AppModule instance) {
        return provideUseCaseExecutor(instance);
    }

    /**
     * The module is the only input, so unlike the other factories no providers are resolved before
     * delegating.
     */
    public static AppExecutor provideUseCaseExecutor(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideUseCaseExecutor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
