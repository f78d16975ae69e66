/*
 * Dagger generates an injector subcomponent and a map entry for NotepadTrashFragment and for
 * NotepadOptionsDialogFragment, usable wherever this module is installed.
 */
package com.vellaria.privacyguard.di.modules;

import dagger.Module;
import com.vellaria.notepad.ui.main.NotepadOptionsDialogFragment;
import com.vellaria.notepad.ui.main.NotepadTrashFragment;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NotepadFragmentsBindingModule {

    @ContributesAndroidInjector
    abstract NotepadTrashFragment bindNotepadFragment();

    @ContributesAndroidInjector
    abstract NotepadOptionsDialogFragment bindNotepadTrashFragment();

}
