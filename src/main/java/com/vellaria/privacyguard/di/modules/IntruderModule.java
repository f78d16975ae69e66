/*
 * Binds IntruderHandler to a new IntruderCapturePresenter on every request. The module is
 * installed both in AppComponent and in LockerFragment's injector.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Application;

import com.vellaria.applock.intruder.IntruderCapturePresenter;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;

import dagger.Module;
import dagger.Provides;
import intruder.IntruderHandler;

@Module
public class IntruderModule {



    @Provides
    public IntruderHandler provideIntruderHandler(Application application,
                                           IntruderRepository repository,
                                           IntruderSettings settings) {
        // The presenter takes settings before repository, the reverse of this method's parameter
        // order.
        return new IntruderCapturePresenter(application, settings, repository);
    }

}
