/*
 * Declares by hand a fragment injector for SelectPhotoFragment. Its builder is bound into the
 * support fragment injector map under that class key. The subcomponent lists no modules, so the
 * fragment's dependencies must come from enclosing components or @Inject constructors.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent.class)
public abstract class SelectPhotoFragmentModule {
    private SelectPhotoFragmentModule() {
    }

    /**
     * The map holds the builder; the dispatching injector asks it for a new injector for each
     * fragment instance.
     */
    @Binds
    @IntoMap
    @FragmentKey(SelectPhotoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindSelectPhotoFragment(SelectPhotoFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SelectPhotoFragmentSubcomponent extends AndroidInjector<SelectPhotoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectPhotoFragment> {
        }
    }
}
