package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import c3.a_2;
import c3.h_2;
import c3.k_2;
import com.vellaria.privatealbum.ui.VaultActivity;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;

/**
 * Gives VaultActivity its own AndroidInjector, built with PrivateAlbumBindingModule and
 * LockerFragmentsModule.
 */
@h_2(subcomponents = VaultActivityModule.VaultActivitySubcomponent.class)
public abstract class VaultActivityModule {
    private VaultActivityModule() {
    }

    @k_2(modules = {
            PrivateAlbumBindingModule.class,
            LockerFragmentsModule.class
    })
    public interface VaultActivitySubcomponent extends AndroidInjector<VaultActivity> {
        @k_2.a_2
        abstract class VaultActivitySubcomponentBuilder extends AndroidInjector.Builder<VaultActivity> {

        }
    }

    /**
     * Keyed by VaultActivity.class. The builder itself serves as the factory because
     * AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    @a_2
    @d3.d_2
    @ActivityKey(VaultActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindVaultActivityInjector(VaultActivitySubcomponent.VaultActivitySubcomponentBuilder builder);
}
