/*
 * Registers a subcomponent for PhotoBrowserFragment and files its builder in the support-fragment
 * injector map, keyed by that class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.privatealbum.ui.browser.PhotoBrowserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BrowserFragmentModule.BrowserFragmentSubcomponent.class})
public abstract class BrowserFragmentModule {

    private BrowserFragmentModule(){}

    // At injection time the fragment's class selects this builder; the fragment is seeded as the
    // instance, and its members are filled from the subcomponent.
    @Binds
    @IntoMap
    @FragmentKey(PhotoBrowserFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
    BrowserFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface BrowserFragmentSubcomponent extends AndroidInjector<PhotoBrowserFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhotoBrowserFragment> {}
    }


}
