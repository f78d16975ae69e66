/*
 * Has Dagger create one subcomponent for each annotated method, registering injectors for
 * NotepadEditFragment and for NotepadShareDialog so both can be injected.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.notepad.ui.edit.NotepadEditFragment;
import com.vellaria.notepad.ui.edit.NotepadShareDialog;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NotepadEditBindingModule {

    @ContributesAndroidInjector
    abstract NotepadEditFragment bindNotepadEditInjector();

    @ContributesAndroidInjector
    abstract NotepadShareDialog bindNotepadShareDialogInjector();

}
