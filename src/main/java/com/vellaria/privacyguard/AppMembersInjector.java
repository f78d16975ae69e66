/*
 * Fills App's four @Inject fields from providers supplied at construction. injectMembers pulls one
 * value from each provider, in the order activity injector, service injector, remote config
 * repository, settings, and writes it straight into the package-private field. The static inject
 * methods set one field each and can be called on their own. Every injectMembers call asks the
 * providers again, so whether App gets fresh objects depends on how those providers are scoped.
 */
package com.vellaria.privacyguard;

import android.app.Activity;
import android.app.Service;

import com.vellaria.applock.module.repository.RemoteConfigRepository;
import com.vellaria.applock.module.setting.AppSettings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector<App> {
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

    private final Provider<RemoteConfigRepository> lockRepositoryProvider;

    private final Provider<AppSettings> lockSettingsProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public AppMembersInjector(
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            Provider<RemoteConfigRepository> lockRepositoryProvider,
            Provider<AppSettings> lockSettingsProvider) {
        this.activityInjectorProvider = activityInjectorProvider;
        this.serviceInjectorProvider = serviceInjectorProvider;
        this.lockRepositoryProvider = lockRepositoryProvider;
        this.lockSettingsProvider = lockSettingsProvider;
    }

    public static MembersInjector<App> create(
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            Provider<RemoteConfigRepository> lockRepositoryProvider,
            Provider<AppSettings> lockSettingsProvider) {
        return new AppMembersInjector(
                activityInjectorProvider,
                serviceInjectorProvider,
                lockRepositoryProvider,
                lockSettingsProvider);
    }

    /**
     * Must run before App.onCreate, which reads lockRepository and lockSettings; otherwise those
     * reads see null.
     */
    @Override
    public void injectMembers(App instance) {
        injectActivityInjector(instance, activityInjectorProvider.get());
        injectServiceInjector(instance, serviceInjectorProvider.get());
        injectLockRepository(instance, lockRepositoryProvider.get());
        injectLockSettings(instance, lockSettingsProvider.get());
    }

    public static void injectActivityInjector(
            App instance, DispatchingAndroidInjector<Activity> activityInjector) {
        // A direct field write, possible only because the field is package-private and this class
        // is in App's package.
        instance.activityInjector = activityInjector;
    }

    public static void injectServiceInjector(
            App instance, DispatchingAndroidInjector<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }

    public static void injectLockRepository(
            App instance, RemoteConfigRepository lockRepository) {
        instance.lockRepository = lockRepository;
    }

    public static void injectLockSettings(App instance, AppSettings lockSettings) {
        instance.lockSettings = lockSettings;
    }
}
