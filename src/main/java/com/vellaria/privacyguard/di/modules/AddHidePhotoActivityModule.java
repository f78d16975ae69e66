/*
 * Declares by hand an activity injector for AddHidePhotoActivity. The subcomponent below, built
 * from SelectPhotoBindingModule, is bound through its builder into the activity injector map under
 * that activity's class key. The private constructor blocks subclassing outside this class.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.privatealbum.ui.selectphoto.AddHidePhotoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.class)
public abstract class AddHidePhotoActivityModule {
    private AddHidePhotoActivityModule() {
    }

    /**
     * The map holds the builder; the dispatching injector asks it for a new injector for each
     * activity instance.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddHidePhotoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAddHidePhotoActivity(AddHidePhotoActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {
            SelectPhotoBindingModule.class})
    public interface AddHidePhotoActivitySubcomponent extends AndroidInjector<AddHidePhotoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddHidePhotoActivity> {
        }
    }
}
