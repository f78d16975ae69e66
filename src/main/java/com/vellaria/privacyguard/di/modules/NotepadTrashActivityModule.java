/*
 * Registers the injector for NotepadTrashActivity by binding its subcomponent Builder into the map
 * keyed by activity class. Injecting the activity creates that subcomponent.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.notepad.ui.main.NotepadTrashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.class)
public abstract class NotepadTrashActivityModule {

    private NotepadTrashActivityModule() {
    }


    @Binds
    @IntoMap
    @ActivityKey(NotepadTrashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindNotepadTrashActivityInjectorFactory(NotepadTrashActivitySubcomponent.Builder builder);


    /**
     * The installed modules decide which fragments inside this activity can be injected. Here they
     * are NotepadFragmentsBindingModule and LockerFragmentsModule.
     */
    @Subcomponent(modules = {NotepadFragmentsBindingModule.class, LockerFragmentsModule.class})
    public interface NotepadTrashActivitySubcomponent extends AndroidInjector<NotepadTrashActivity> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<NotepadTrashActivity> {

        }
    }


}
