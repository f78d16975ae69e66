/*
 * Makes the SettingFragment in com.vellaria.applock.module.ui.setting injectable. Its subcomponent
 * Builder is bound into the support Fragment map under that class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingFragmentModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentModule {

    private SettingFragmentModule() {
    }


    /**
     * The class is fully qualified, so the key names only that package's SettingFragment. A
     * same-named class in another package would not match.
     */
    @Binds
    @IntoMap
    @FragmentKey(com.vellaria.applock.module.ui.setting.SettingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindSettingFragmentInjectorFactory(SettingFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface SettingFragmentSubcomponent extends AndroidInjector<com.vellaria.applock.module.ui.setting.SettingFragment> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<com.vellaria.applock.module.ui.setting.SettingFragment> {

        }
    }

}
