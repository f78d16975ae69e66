/*
 * Declares by hand a fragment injector for LockerPatternFragment. Its builder is bound into the
 * support fragment injector map under that class key. The subcomponent lists no modules, so the
 * fragment's dependencies must come from enclosing components or @Inject constructors.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.locker.LockerPatternFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LockerFragmentModule.LockerFragmentSubcomponent.class)
public abstract class LockerFragmentModule {
    private LockerFragmentModule() {
    }

    /**
     * The map holds the builder; the dispatching injector asks it for a new injector for each
     * fragment instance.
     */
    @Binds
    @IntoMap
    @FragmentKey(LockerPatternFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindLockerFragment(LockerFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LockerFragmentSubcomponent extends AndroidInjector<LockerPatternFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LockerPatternFragment> {
        }
    }
}
