/*
 * Registers a dagger.android injector for VideoBrowserFragment. The nested subcomponent performs
 * the injection, and its builder is bound into the fragment injector map keyed by that class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import com.vellaria.privatealbum.ui.browser.VideoBrowserFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.android.support.FragmentKey;

@Module(subcomponents = PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent.class)
public abstract class PrivateAlbumBrowserFragmentModule {
    /**
     * Dagger never instantiates this module, because its only binding is abstract.
     */
    private PrivateAlbumBrowserFragmentModule() {
    }

    @Subcomponent
    public interface PrivateAlbumBrowserFragmentSubcomponent extends AndroidInjector<VideoBrowserFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoBrowserFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(VideoBrowserFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindPrivateAlbumBrowserFragmentInjector(PrivateAlbumBrowserFragmentSubcomponent.Builder builder);
}
