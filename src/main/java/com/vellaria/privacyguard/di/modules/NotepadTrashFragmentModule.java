/*
 * Registers a dagger.android injector for NotepadOptionsDialogFragment. The nested subcomponent
 * injects it, and its builder is placed in the fragment injector map under that class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import com.vellaria.notepad.ui.main.NotepadOptionsDialogFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.android.support.FragmentKey;

@Module(subcomponents = NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent.class)
public abstract class NotepadTrashFragmentModule {
    /**
     * Dagger never instantiates this module, because its only binding is abstract.
     */
    private NotepadTrashFragmentModule() {
    }

    @Subcomponent
    public interface NotepadTrashFragmentSubcomponent extends AndroidInjector<NotepadOptionsDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotepadOptionsDialogFragment> {

        }
    }

    /**
     * The map key is the fragment's class, so the injector picks this factory by the runtime class
     * of the fragment. A second entry with the same key in one component is a build-time error.
     */
    @Binds
    @IntoMap
    @FragmentKey(NotepadOptionsDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindNotepadTrashFragmentInjector(NotepadTrashFragmentSubcomponent.Builder builder);
}
