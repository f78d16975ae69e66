/*
 * Registers a subcomponent that injects AlbumPhotosFragment, filing its builder under that class
 * in the support-fragment injector map.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.privatealbum.ui.photo.AlbumPhotosFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {PhotoFragmentModule.PhotoFragmentSubcomponent.class})
public abstract class PhotoFragmentModule {

    private PhotoFragmentModule(){}

    // The fragment's exact class selects this builder, which binds the fragment as the seed
    // instance and then injects the fragment's members.
    @Binds
    @IntoMap
    @FragmentKey(AlbumPhotosFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    PhotoFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PhotoFragmentSubcomponent extends AndroidInjector<AlbumPhotosFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlbumPhotosFragment> {}
    }


}
