/*
 * Dagger factory for ViewModelProvider.Factory. Each get() takes a MainComponent.Builder from its
 * provider, passes it to AppModule.provideViewModelFactory and returns the result after a null
 * check. Nothing is cached, so a builder is requested again on every call.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.privacyguard.di.components.MainComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    private final AppModule appModule;

    private final Provider<MainComponent.Builder> builderProvider;

    public ComponentViewModelFactoryProvider(AppModule appModule, Provider<MainComponent.Builder> builderProvider) {
        this.appModule = appModule;
        this.builderProvider = builderProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return proxyProvideViewModelFactory(appModule, builderProvider);
    }

    public static ComponentViewModelFactoryProvider create(
            AppModule appModule, Provider<MainComponent.Builder> builderProvider) {
        return new ComponentViewModelFactoryProvider(appModule, builderProvider);
    }

    /**
     * Resolves the builder provider at call time, then delegates to the module.
     */
    public static ViewModelProvider.Factory proxyProvideViewModelFactory(
            AppModule instance, Provider<MainComponent.Builder> builderProvider) {
        return provideComponentViewModelFactory(instance, builderProvider.get());
    }

    public static ViewModelProvider.Factory provideComponentViewModelFactory(
            AppModule instance, MainComponent.Builder builder) {
        // Preconditions.checkNotNull throws a NullPointerException with the message below when the
        // module returns null.
        return Preconditions.checkNotNull(
                instance.provideViewModelFactory(builder),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
