/*
 * Lets IntruderHomeFragment be injected. Its subcomponent's Builder is bound into the map keyed by
 * fragment class, and dagger.android looks in that map when a fragment asks for injection.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.intruder.ui.IntruderHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent.class)
public abstract class IntruderHomeFragmentModule {

    private IntruderHomeFragmentModule() {
    }


    /**
     * This FragmentKey comes from dagger.android.support, so the entry goes into the map for
     * androidx Fragment types. Two bindings with the same key in one component fail the build.
     */
    @Binds
    @IntoMap
    @FragmentKey(IntruderHomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindIntruderHomeFragmentInjectorFactory(IntruderHomeFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface IntruderHomeFragmentSubcomponent extends AndroidInjector<IntruderHomeFragment> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<IntruderHomeFragment> {

        }
    }

}
