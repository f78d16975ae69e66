/*
 * Registers a dagger.android injector for AlbumChooserFragment. The nested subcomponent injects
 * the fragment, and its builder is bound into the fragment injector map under that class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import com.vellaria.privatealbum.ui.selectphoto.AlbumChooserFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.android.support.FragmentKey;

@Module(subcomponents = SelectPhotoFragmentModule2.SelectPhotoFragmentSubcomponent.class)
public abstract class SelectPhotoFragmentModule2 {
    /**
     * Dagger never instantiates this module, because its only binding is abstract.
     */
    private SelectPhotoFragmentModule2() {
    }

    @Subcomponent
    public interface SelectPhotoFragmentSubcomponent extends AndroidInjector<AlbumChooserFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlbumChooserFragment> {

        }
    }

    /**
     * The Builder acts as the factory, since AndroidInjector.Builder implements
     * AndroidInjector.Factory. A second binding under AlbumChooserFragment in the same component
     * would clash as a duplicate map key.
     */
    @Binds
    @IntoMap
    @FragmentKey(AlbumChooserFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindSelectPhotoFragmentInjector(SelectPhotoFragmentSubcomponent.Builder builder);
}
