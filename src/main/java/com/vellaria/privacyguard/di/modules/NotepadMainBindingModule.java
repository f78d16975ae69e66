package com.vellaria.privacyguard.di.modules;

import c3.h_2;
import com.vellaria.notepad.ui.main.NotepadListFragment;
import dagger.android.ContributesAndroidInjector;

@h_2
public abstract class NotepadMainBindingModule {

    /**
     * Only the return type matters here: it makes NotepadListFragment the injected type.
     */
    @ContributesAndroidInjector
    abstract NotepadListFragment bindNotepadMainFragment();


}
