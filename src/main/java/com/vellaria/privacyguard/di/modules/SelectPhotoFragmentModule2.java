package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import c3.a_2;
import c3.h_2;
import c3.k_2;
import com.vellaria.privatealbum.ui.selectphoto.AlbumChooserFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;

/**
 * Gives AlbumChooserFragment its own injector. Its subcomponent lists no extra modules.
 */
@h_2(subcomponents = SelectPhotoFragmentModule2.SelectPhotoFragmentSubcomponent.class)
public abstract class SelectPhotoFragmentModule2 {
    private SelectPhotoFragmentModule2() {
    }

    @k_2
    public interface SelectPhotoFragmentSubcomponent extends AndroidInjector<AlbumChooserFragment> {
        @k_2.a_2
        abstract class SelectPhotoFragmentSubcomponentBuilder extends AndroidInjector.Builder<AlbumChooserFragment> {

        }
    }

    /**
     * Keyed by AlbumChooserFragment.class. The support FragmentKey accepts only androidx Fragment
     * subclasses.
     */
    @a_2
    @d3.d_2
    @FragmentKey(AlbumChooserFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindSelectPhotoFragmentInjector(SelectPhotoFragmentSubcomponent.SelectPhotoFragmentSubcomponentBuilder builder);
}
