/*
 * Registers a dagger.android injector for VaultActivity in the activity injector map. Its
 * subcomponent installs PrivateAlbumBindingModule and LockerFragmentsModule, so their bindings are
 * scoped to the graph built for this activity.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import com.vellaria.privatealbum.ui.VaultActivity;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VaultActivityModule.VaultActivitySubcomponent.class)
public abstract class VaultActivityModule {
    private VaultActivityModule() {
    }

    /**
     * The listed modules exist only inside this subcomponent. Fragments hosted by VaultActivity
     * can be injected from them, and other activities do not see them.
     */
    @Subcomponent(modules = {
            PrivateAlbumBindingModule.class,
            LockerFragmentsModule.class
    })
    public interface VaultActivitySubcomponent extends AndroidInjector<VaultActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VaultActivity> {

        }
    }

    /**
     * The lookup key is VaultActivity's class. The Builder serves as the factory because it
     * implements AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(VaultActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindVaultActivityInjector(VaultActivitySubcomponent.Builder builder);
}
