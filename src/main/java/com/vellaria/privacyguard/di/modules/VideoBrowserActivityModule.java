/*
 * Registers a dagger.android injector for VideoBrowserActivity in the activity injector map. Its
 * subcomponent installs PrivateAlbumBrowserBindingModule, which supplies the VideoBrowserFragment
 * injector, and LockerFragmentsModule, so both are available only within this activity's graph.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoBrowserActivityModule.VideoBrowserActivitySubcomponent.class)
public abstract class VideoBrowserActivityModule {
    private VideoBrowserActivityModule() {
    }


    /**
     * Because PrivateAlbumBrowserBindingModule is installed here, VideoBrowserFragment can be
     * injected when hosted by this activity. A host whose subcomponent lacks that module or an
     * equivalent binding cannot inject it.
     */
    @Subcomponent(modules = {
            PrivateAlbumBrowserBindingModule.class,
            LockerFragmentsModule.class
    })
    public interface VideoBrowserActivitySubcomponent extends AndroidInjector<VideoBrowserActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoBrowserActivity> {

        }
    }

    /**
     * The Builder is bound as the factory and keyed by VideoBrowserActivity's class.
     */
    @Binds
    @IntoMap
    @ActivityKey(VideoBrowserActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindVideoBrowserActivityInjector(VideoBrowserActivitySubcomponent.Builder builder);

}
