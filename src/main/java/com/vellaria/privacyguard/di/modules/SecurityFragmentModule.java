/*
 * Registers injection for SecurityScanFragment: a bare subcomponent whose builder is mapped under
 * that fragment class in the support-fragment injector map.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.privacyguard.security.SecurityScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SecurityFragmentModule.SecurityFragmentSubcomponent.class})
public abstract class SecurityFragmentModule {

    private SecurityFragmentModule(){}

    // When the fragment requests injection, its class picks this builder, which seeds the fragment
    // instance and injects it.
    @Binds
    @IntoMap
    @FragmentKey(SecurityScanFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
            SecurityFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SecurityFragmentSubcomponent extends AndroidInjector<SecurityScanFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SecurityScanFragment> {}
    }


}
