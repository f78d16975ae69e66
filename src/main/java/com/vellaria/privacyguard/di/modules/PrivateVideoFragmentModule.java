/*
 * Makes AlbumListFragment injectable. Its subcomponent Builder is placed in the support Fragment
 * map under that class and is picked up when the fragment asks for injection.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.privatealbum.ui.video.AlbumListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent.class)
public abstract class PrivateVideoFragmentModule {

    private PrivateVideoFragmentModule() {
    }


    /**
     * Keyed by AlbumListFragment.class, so only that exact class is routed to this subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(AlbumListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindPrivateVideoFragmentInjectorFactory(PrivateVideoFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface PrivateVideoFragmentSubcomponent extends AndroidInjector<AlbumListFragment> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<AlbumListFragment> {

        }
    }

}
