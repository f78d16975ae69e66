package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import c3.a_2;
import c3.h_2;
import c3.k_2;
import com.vellaria.notepad.ui.main.NotepadOptionsDialogFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;

/**
 * Gives NotepadOptionsDialogFragment its own injector. Its subcomponent lists no extra modules.
 */
@h_2(subcomponents = NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent.class)
public abstract class NotepadTrashFragmentModule {
    private NotepadTrashFragmentModule() {
    }

    @k_2
    public interface NotepadTrashFragmentSubcomponent extends AndroidInjector<NotepadOptionsDialogFragment> {
        @k_2.a_2
        abstract class NotepadTrashFragmentSubcomponentBuilder extends AndroidInjector.Builder<NotepadOptionsDialogFragment> {

        }
    }

    /**
     * Keyed by NotepadOptionsDialogFragment.class, so the support FragmentKey needs it to extend
     * androidx.fragment.app.Fragment.
     */
    @a_2
    @d3.d_2
    @FragmentKey(NotepadOptionsDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindNotepadTrashFragmentInjector(NotepadTrashFragmentSubcomponent.NotepadTrashFragmentSubcomponentBuilder builder);
}
