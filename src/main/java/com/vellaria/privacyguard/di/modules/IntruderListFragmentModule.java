/*
 * Registers the injector factory for IntruderListFragment: the subcomponent Builder is placed in
 * the fragment-class map, and that map is read when the fragment requests injection.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.intruder.ui.IntruderListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IntruderListFragmentModule.IntruderListFragmentSubcomponent.class)
public abstract class IntruderListFragmentModule {

    /**
     * The private constructor blocks instantiation; Dagger uses only the abstract binding.
     */
    private IntruderListFragmentModule() {
    }


    @Binds
    @IntoMap
    @FragmentKey(IntruderListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindIntruderListFragmentInjectorFactory(IntruderListFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface IntruderListFragmentSubcomponent extends AndroidInjector<IntruderListFragment> {
        /**
         * AndroidInjector.Builder provides seedInstance, which binds the fragment being injected
         * inside this subcomponent before build runs.
         */
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<IntruderListFragment> {

        }
    }

}
