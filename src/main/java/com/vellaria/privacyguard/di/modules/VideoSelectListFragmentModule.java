/*
 * Declares by hand a fragment injector for SelectVideoAlbumFragment. Its builder is bound into the
 * support fragment injector map under that class key. The subcomponent lists no modules, so the
 * fragment's dependencies must come from enclosing components or @Inject constructors.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.privatealbum.ui.selectvideo.SelectVideoAlbumFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoSelectListFragmentModule.VideoSelectListFragmentSubcomponent.class)
public abstract class VideoSelectListFragmentModule {
    private VideoSelectListFragmentModule() {
    }

    /**
     * The map holds the builder; the dispatching injector asks it for a new injector for each
     * fragment instance.
     */
    @Binds
    @IntoMap
    @FragmentKey(SelectVideoAlbumFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindVideoSelectListFragment(VideoSelectListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface VideoSelectListFragmentSubcomponent extends AndroidInjector<SelectVideoAlbumFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectVideoAlbumFragment> {
        }
    }
}
