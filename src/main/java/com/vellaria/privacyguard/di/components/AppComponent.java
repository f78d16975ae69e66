/*
 * Root singleton Dagger component. Its builder takes the App instance as a bound value, and
 * inject(App) fills App's @Inject fields from the six listed modules. AndroidInjectionModule
 * supplies the dispatching injector maps that the activity bindings and the service injector
 * module add to.
 */
package com.vellaria.privacyguard.di.components;

import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.ActivityBindingsModule;
import com.vellaria.privacyguard.di.modules.AppLockServiceInjectorModule;
import com.vellaria.privacyguard.di.modules.AppModule;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivityBindingsModule.class,
        AppLockServiceInjectorModule.class,
        FingerprintModule.class,
        IntruderModule.class
})
public interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * Binds the instance under the App type only; a dependency on Application needs a binding
         * of its own.
         */
        @BindsInstance
        Builder app(App application);

        AppComponent build();
    }

    void inject(App application);
}
