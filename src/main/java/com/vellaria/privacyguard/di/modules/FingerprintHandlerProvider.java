/*
 * Dagger factory for FingerprintHandler. get() resolves the Application provider, passes the
 * result to FingerprintModule.provideFingerprintHandler and null-checks what comes back. With
 * FingerprintModule's own method this yields a new FingerprintHandlerImpl on every call, since
 * neither class caches.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fingerprint.FingerprintHandler;

import javax.inject.Provider;

public final class FingerprintHandlerProvider implements Factory<FingerprintHandler> {
    private final FingerprintModule module;

    private final Provider<Application> applicationProvider;

    public FingerprintHandlerProvider(FingerprintModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FingerprintHandler get() {
        return proxyProvideFingerprintHandler(module, applicationProvider);
    }

    public static FingerprintHandlerProvider create(
            FingerprintModule module, Provider<Application> applicationProvider) {
        return new FingerprintHandlerProvider(module, applicationProvider);
    }

    /**
     * The Application is fetched only when a handler is requested, not when this factory is built.
     */
    public static FingerprintHandler proxyProvideFingerprintHandler(
            FingerprintModule instance, Provider<Application> applicationProvider) {
        return provideFingerprintHandler(instance, applicationProvider.get());
    }

    public static FingerprintHandler provideFingerprintHandler(
            FingerprintModule instance, Application application) {
        // A null from the module becomes a NullPointerException carrying the message below, so it
        // never reaches an injected field.
        return Preconditions.checkNotNull(
                instance.provideFingerprintHandler(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
