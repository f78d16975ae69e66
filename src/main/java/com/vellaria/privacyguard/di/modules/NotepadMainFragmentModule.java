/*
 * Registers a dagger.android injector for NotepadListFragment. The nested subcomponent performs
 * the injection, and its builder is bound into the fragment injector map under that fragment's
 * class.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import com.vellaria.notepad.ui.main.NotepadListFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.android.support.FragmentKey;

@Module(subcomponents = NotepadMainFragmentModule.NotepadMainFragmentSubcomponent.class)
public abstract class NotepadMainFragmentModule {
    /**
     * Dagger never instantiates this module, because its only binding is abstract.
     */
    private NotepadMainFragmentModule() {
    }

    @Subcomponent
    public interface NotepadMainFragmentSubcomponent extends AndroidInjector<NotepadListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotepadListFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(NotepadListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindNotepadMainFragmentInjector(NotepadMainFragmentSubcomponent.Builder builder);
}
