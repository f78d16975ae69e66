/*
 * Registers the injector for NotepadMainActivity. The subcomponent Builder is bound into the map
 * keyed by activity class, so injecting that activity builds this subcomponent.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.notepad.ui.main.NotepadMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotepadMainActivityModule.NotepadMainActivitySubcomponent.class)
public abstract class NotepadMainActivityModule {

    private NotepadMainActivityModule() {
    }


    @Binds
    @IntoMap
    @ActivityKey(NotepadMainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindNotepadMainActivityInjectorFactory(NotepadMainActivitySubcomponent.Builder builder);


    /**
     * Installing NotepadMainBindingModule and LockerFragmentsModule here makes the fragment
     * injectors they declare available to fragments hosted by this activity.
     */
    @Subcomponent(modules = {NotepadMainBindingModule.class, LockerFragmentsModule.class})
    public interface NotepadMainActivitySubcomponent extends AndroidInjector<NotepadMainActivity> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<NotepadMainActivity> {

        }
    }

}
