/*
 * Declares by hand an activity injector for AlbumPhotosActivity. The subcomponent uses the same
 * two modules as bindAlbumPhotosActivity in ActivityBindingsModule, the album photo fragment and
 * the locker fragments, and its builder is entered into the activity injector map under that
 * activity's class key.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.privatealbum.ui.photo.AlbumPhotosActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent.class)
public abstract class AlbumPhotosActivityModule {
    private AlbumPhotosActivityModule() {
    }

    /**
     * The map holds the builder; the dispatching injector asks it for a new injector for each
     * activity instance.
     */
    @Binds
    @IntoMap
    @ActivityKey(AlbumPhotosActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAlbumPhotosActivity(AlbumPhotosActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {
            AlbumPhotoFragmentModule.class,
            LockerFragmentsModule.class
    })
    public interface AlbumPhotosActivitySubcomponent extends AndroidInjector<AlbumPhotosActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlbumPhotosActivity> {
        }
    }
}
