package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import c3.a_2;
import c3.h_2;
import c3.k_2;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;

/**
 * Gives VideoBrowserActivity its own AndroidInjector, built with PrivateAlbumBrowserBindingModule
 * and LockerFragmentsModule.
 */
@h_2(subcomponents = VideoBrowserActivityModule.VideoBrowserActivitySubcomponent.class)
public abstract class VideoBrowserActivityModule {
    private VideoBrowserActivityModule() {
    }


    @k_2(modules = {
            PrivateAlbumBrowserBindingModule.class,
            LockerFragmentsModule.class
    })
    public interface VideoBrowserActivitySubcomponent extends AndroidInjector<VideoBrowserActivity> {
        @k_2.a_2
        abstract class VideoBrowserActivitySubcomponentBuilder extends AndroidInjector.Builder<VideoBrowserActivity> {

        }
    }

    /**
     * Keyed by VideoBrowserActivity.class. The nested builder serves as the factory because
     * AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    @a_2
    @d3.d_2
    @ActivityKey(VideoBrowserActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindVideoBrowserActivityInjector(VideoBrowserActivitySubcomponent.VideoBrowserActivitySubcomponentBuilder builder);

}
