/*
 * Declares how AppLockService is injected: a subcomponent with no extra modules, whose builder is
 * stored in the service injector map under the service's class.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Service;

import com.vellaria.applock.module.service.AppLockService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AppLockServiceModule.AppLockServiceSubcomponent.class})
public abstract class AppLockServiceModule {

    private AppLockServiceModule(){}

    // A dispatching service injector finds this entry by the running service's class, seeds it
    // with the service instance and injects the service's members.
    @Binds
    @IntoMap
    @ServiceKey(AppLockService.class)
    abstract AndroidInjector.Factory<? extends Service> bindInjectorFactory(
            AppLockServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface AppLockServiceSubcomponent extends AndroidInjector<AppLockService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppLockService> {}
    }
}
