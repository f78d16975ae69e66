/*
 * Dagger generates an injector subcomponent and a map entry for NotepadListFragment in any
 * component that installs this module.
 */
package com.vellaria.privacyguard.di.modules;

import dagger.Module;
import com.vellaria.notepad.ui.main.NotepadListFragment;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NotepadMainBindingModule {

    @ContributesAndroidInjector
    abstract NotepadListFragment bindNotepadMainFragment();


}
