package com.vellaria.privacyguard.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import usecase.UseCaseExecutor;

/**
 * Nothing is cached. Each get() calls AppModule.provideUseCaseExecutor again.
 */
public final class UseCaseExecutorProvider implements Factory<UseCaseExecutor> {
    private final AppModule appModule;

    public UseCaseExecutorProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public UseCaseExecutor get() {
        return proxyProvideUseCaseExecutor(appModule);
    }

    public static UseCaseExecutorProvider create(AppModule appModule) {
        return new UseCaseExecutorProvider(appModule);
    }

    public static UseCaseExecutor proxyProvideUseCaseExecutor(AppModule instance) {
        return provideUseCaseExecutor(instance);
    }

    /**
     * A null from the module method fails here with a NullPointerException instead of reaching
     * injected code.
     */
    public static UseCaseExecutor provideUseCaseExecutor(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideUseCaseExecutor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
