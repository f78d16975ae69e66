/*
 * Unscoped binding that wraps the Application in a new FingerprintHandlerImpl each time a
 * FingerprintHandler is injected, so no two injection sites share a handler.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Application;

import com.vellaria.applock.module.fingerprinter.FingerprintHandlerImpl;

import dagger.Module;
import dagger.Provides;
import fingerprint.FingerprintHandler;

@Module
public class FingerprintModule {

    @Provides
    public FingerprintHandler provideFingerprintHandler(Application application) {
        return new FingerprintHandlerImpl(application);
    }
}
