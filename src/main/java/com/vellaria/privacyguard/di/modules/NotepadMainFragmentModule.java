package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import c3.a_2;
import c3.h_2;
import c3.k_2;
import com.vellaria.notepad.ui.main.NotepadListFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;

/**
 * Gives NotepadListFragment its own injector. Its subcomponent lists no extra modules.
 */
@h_2(subcomponents = NotepadMainFragmentModule.NotepadMainFragmentSubcomponent.class)
public abstract class NotepadMainFragmentModule {
    private NotepadMainFragmentModule() {
    }

    @k_2
    public interface NotepadMainFragmentSubcomponent extends AndroidInjector<NotepadListFragment> {
        @k_2.a_2
        abstract class NotepadMainFragmentSubcomponentBuilder extends AndroidInjector.Builder<NotepadListFragment> {

        }
    }

    /**
     * The support FragmentKey takes only androidx Fragment classes, so NotepadListFragment must
     * extend androidx.fragment.app.Fragment.
     */
    @a_2
    @d3.d_2
    @FragmentKey(NotepadListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindNotepadMainFragmentInjector(NotepadMainFragmentSubcomponent.NotepadMainFragmentSubcomponentBuilder builder);
}
