/*
 * Declares by hand an activity injector for AddHideVideoActivity. The subcomponent below, built
 * from AddHideVideoFragmentsModule, is bound through its builder into the activity injector map
 * under that activity's class key. The private constructor blocks subclassing outside this class.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.privatealbum.ui.selectvideo.AddHideVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddHideVideoActivityModule.AddHideVideoActivitySubcomponent.class)
public abstract class AddHideVideoActivityModule {
    private AddHideVideoActivityModule() {
    }

    /**
     * The map holds the builder; the dispatching injector asks it for a new injector for each
     * activity instance.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddHideVideoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAddHideVideoActivity(AddHideVideoActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {
            AddHideVideoFragmentsModule.class})
    public interface AddHideVideoActivitySubcomponent extends AndroidInjector<AddHideVideoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddHideVideoActivity> {
        }
    }
}
