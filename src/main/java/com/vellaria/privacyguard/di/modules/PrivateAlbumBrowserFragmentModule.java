package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import c3.a_2;
import c3.h_2;
import c3.k_2;
import com.vellaria.privatealbum.ui.browser.VideoBrowserFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;

/**
 * Gives VideoBrowserFragment its own injector, with no extra modules in its subcomponent.
 */
@h_2(subcomponents = PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent.class)
public abstract class PrivateAlbumBrowserFragmentModule {
    private PrivateAlbumBrowserFragmentModule() {
    }

    @k_2
    public interface PrivateAlbumBrowserFragmentSubcomponent extends AndroidInjector<VideoBrowserFragment> {
        @k_2.a_2
        abstract class PrivateAlbumBrowserFragmentSubcomponentBuilder extends AndroidInjector.Builder<VideoBrowserFragment> {

        }
    }

    /**
     * The key is VideoBrowserFragment.class, and the support FragmentKey accepts only androidx
     * Fragment subclasses.
     */
    @a_2
    @d3.d_2
    @FragmentKey(VideoBrowserFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindPrivateAlbumBrowserFragmentInjector(PrivateAlbumBrowserFragmentSubcomponent.PrivateAlbumBrowserFragmentSubcomponentBuilder builder);
}
