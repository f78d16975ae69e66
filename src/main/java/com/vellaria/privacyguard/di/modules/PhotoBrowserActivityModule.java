/*
 * Registers the injector for PhotoBrowserActivity. The subcomponent Builder is placed in the map
 * keyed by activity class, so injecting the activity builds this subcomponent.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.class)
public abstract class PhotoBrowserActivityModule {

    private PhotoBrowserActivityModule() {
    }


    @Binds
    @IntoMap
    @ActivityKey(PhotoBrowserActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindPhotoBrowserActivityInjectorFactory(PhotoBrowserActivitySubcomponent.Builder builder);


    /**
     * BrowserFragmentInjectorModule and LockerFragmentsModule are installed so the fragments they
     * declare can be injected inside this activity.
     */
    @Subcomponent(modules = {BrowserFragmentInjectorModule.class, LockerFragmentsModule.class})
    public interface PhotoBrowserActivitySubcomponent extends AndroidInjector<PhotoBrowserActivity> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<PhotoBrowserActivity> {

        }
    }

}
