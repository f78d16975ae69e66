/*
 * Registers a dagger.android injector for NotepadTrashFragment. The nested subcomponent performs
 * the injection, and the binding puts its builder into the map of fragment injector factories,
 * keyed by that fragment class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import com.vellaria.notepad.ui.main.NotepadTrashFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.android.support.FragmentKey;

@Module(subcomponents = NotepadFragmentModule.NotepadFragmentSubcomponent.class)
public abstract class NotepadFragmentModule {
    /**
     * Dagger never instantiates this module, because its only binding is abstract.
     */
    private NotepadFragmentModule() {
    }

    @Subcomponent
    public interface NotepadFragmentSubcomponent extends AndroidInjector<NotepadTrashFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotepadTrashFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(NotepadTrashFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindNotepadFragmentInjector(NotepadFragmentSubcomponent.Builder builder);
}
