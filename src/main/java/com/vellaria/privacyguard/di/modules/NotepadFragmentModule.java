package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import c3.a_2;
import c3.h_2;
import c3.k_2;
import com.vellaria.notepad.ui.main.NotepadTrashFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;

/**
 * Gives NotepadTrashFragment its own injector. Its subcomponent lists no extra modules.
 */
@h_2(subcomponents = NotepadFragmentModule.NotepadFragmentSubcomponent.class)
public abstract class NotepadFragmentModule {
    private NotepadFragmentModule() {
    }

    @k_2
    public interface NotepadFragmentSubcomponent extends AndroidInjector<NotepadTrashFragment> {
        @k_2.a_2
        abstract class NotepadFragmentSubcomponentBuilder extends AndroidInjector.Builder<NotepadTrashFragment> {

        }
    }

    /**
     * Keyed by NotepadTrashFragment.class. The support FragmentKey accepts only androidx Fragment
     * subclasses.
     */
    @a_2
    @d3.d_2
    @FragmentKey(NotepadTrashFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindNotepadFragmentInjector(NotepadFragmentSubcomponent.NotepadFragmentSubcomponentBuilder builder);
}
