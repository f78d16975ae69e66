/*
 * Dagger factory for IntruderHandler. get() resolves the Application, IntruderRepository and
 * IntruderSettings providers in that order, passes them to IntruderModule.provideIntruderHandler
 * and null-checks the result. Holding providers instead of values means the repository and
 * settings are obtained only when a handler is requested. Since nothing is cached, each get()
 * resolves all three again.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Application;

import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import intruder.IntruderHandler;

import javax.inject.Provider;

public final class IntruderHandlerProvider implements Factory<IntruderHandler> {
    private final IntruderModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<IntruderRepository> repositoryProvider;

    private final Provider<IntruderSettings> settingsProvider;

    /**
     * Only stores the module and the providers; no dependency is resolved here.
     */
    public IntruderHandlerProvider(
            IntruderModule module,
            Provider<Application> applicationProvider,
            Provider<IntruderRepository> repositoryProvider,
            Provider<IntruderSettings> settingsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public IntruderHandler get() {
        return proxyProvideIntruderHandler(
                module, applicationProvider, repositoryProvider, settingsProvider);
    }

    public static IntruderHandlerProvider create(
            IntruderModule module,
            Provider<Application> applicationProvider,
            Provider<IntruderRepository> repositoryProvider,
            Provider<IntruderSettings> settingsProvider) {
        return new IntruderHandlerProvider(
                module, applicationProvider, repositoryProvider, settingsProvider);
    }

    public static IntruderHandler proxyProvideIntruderHandler(
            IntruderModule instance,
            Provider<Application> applicationProvider,
            Provider<IntruderRepository> repositoryProvider,
            Provider<IntruderSettings> settingsProvider) {
        // Arguments go in the order application, repository, settings; the module reorders them
        // when it builds the presenter.
        return provideIntruderHandler(
                instance,
                applicationProvider.get(),
                repositoryProvider.get(),
                settingsProvider.get());
    }

    public static IntruderHandler provideIntruderHandler(
            IntruderModule instance,
            Application application,
            IntruderRepository repository,
            IntruderSettings settings) {
        // A null handler from the module fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(
                instance.provideIntruderHandler(application, repository, settings),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
