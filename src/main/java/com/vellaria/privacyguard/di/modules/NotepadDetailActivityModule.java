/*
 * Wires NotepadDetailActivity into activity injection, mapping its subcomponent builder under the
 * activity's class in the activity injector map.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Activity;

import com.vellaria.notepad.ui.edit.NotepadDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.class})
public abstract class NotepadDetailActivityModule {

    private NotepadDetailActivityModule(){}

    // On injection, the activity's class selects this builder, which is seeded with the activity
    // instance before the activity's members are filled.
    @Binds
    @IntoMap
    @ActivityKey(NotepadDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
            NotepadDetailActivitySubcomponent.Builder builder);

    // NotepadEditBindingModule and LockerFragmentsModule apply only within this activity's
    // subcomponent.
    @Subcomponent(modules = { NotepadEditBindingModule.class, LockerFragmentsModule.class} )
    public interface NotepadDetailActivitySubcomponent extends AndroidInjector<NotepadDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotepadDetailActivity> {}
    }
}
