/*
 * Makes NotepadEditFragment injectable by putting its subcomponent Builder in the map keyed by
 * fragment class, where dagger.android looks when that fragment requests injection.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.notepad.ui.edit.NotepadEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotepadEditFragmentModule.NotepadEditFragmentSubcomponent.class)
public abstract class NotepadEditFragmentModule {

    private NotepadEditFragmentModule() {
    }


    /**
     * The key is the fragment's class, so only NotepadEditFragment instances are routed to this
     * subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(NotepadEditFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindNotepadEditFragmentInjectorFactory(NotepadEditFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface NotepadEditFragmentSubcomponent extends AndroidInjector<NotepadEditFragment> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<NotepadEditFragment> {

        }
    }

}
