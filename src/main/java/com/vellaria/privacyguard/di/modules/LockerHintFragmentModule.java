/*
 * Registers injection for SecurityQuestionFragment: a subcomponent with no extra modules, whose
 * builder is filed under that fragment class in the support-fragment injector map.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.applock.module.ui.locker.SecurityQuestionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LockerHintFragmentModule.LockerHintFragmentSubcomponent.class})
public abstract class LockerHintFragmentModule {

    private LockerHintFragmentModule(){}

    // When the fragment requests injection, its class selects this builder, which binds the
    // fragment instance and then injects its fields.
    @Binds
    @IntoMap
    @FragmentKey(SecurityQuestionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
            LockerHintFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LockerHintFragmentSubcomponent extends AndroidInjector<SecurityQuestionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SecurityQuestionFragment> {}
    }


}
