/*
 * Registers a subcomponent that injects AlbumVideosFragment and stores its builder under that
 * class in the support-fragment injector map.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.privatealbum.ui.video.AlbumVideosFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {VideoFragmentModule.VideoFragmentSubcomponent.class})
public abstract class VideoFragmentModule {

    private VideoFragmentModule(){}

    // A component holds only one entry per map key, so this module and VideoFragmentInjectorModule
    // cannot both be installed in the same component.
    @Binds
    @IntoMap
    @FragmentKey(AlbumVideosFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    VideoFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface VideoFragmentSubcomponent extends AndroidInjector<AlbumVideosFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlbumVideosFragment> {}
    }


}
