/*
 * Makes HiddenAlbumFragment injectable by binding its subcomponent Builder into the map keyed by
 * fragment class, which dagger.android consults when the fragment requests injection.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.privatealbum.ui.photo.HiddenAlbumFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent.class)
public abstract class PrivatePhotoFragmentModule {

    private PrivatePhotoFragmentModule() {
    }


    /**
     * The map key is HiddenAlbumFragment.class, so a subclass would not match this entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(HiddenAlbumFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindPrivatePhotoFragmentInjectorFactory(PrivatePhotoFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface PrivatePhotoFragmentSubcomponent extends AndroidInjector<HiddenAlbumFragment> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<HiddenAlbumFragment> {

        }
    }

}
