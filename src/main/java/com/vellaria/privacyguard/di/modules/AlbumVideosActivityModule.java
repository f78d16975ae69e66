/*
 * Wires AlbumVideosActivity into activity injection: a subcomponent is declared for it, and its
 * builder is filed in the activity injector map under the activity's class.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.privatealbum.ui.video.AlbumVideosActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.class})
public abstract class AlbumVideosActivityModule {

    private AlbumVideosActivityModule(){}

    // The dispatching injector picks this builder by the activity's class, seeds it with the
    // activity instance and injects the activity.
    @Binds
    @IntoMap
    @ActivityKey(AlbumVideosActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
            AlbumVideosActivitySubcomponent.Builder builder);

    // The video fragment and locker fragment injectors are nested inside this subcomponent.
    @Subcomponent(modules = {VideoFragmentInjectorModule.class, LockerFragmentsModule.class})
    public interface AlbumVideosActivitySubcomponent extends AndroidInjector<AlbumVideosActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlbumVideosActivity> {}
    }
}
