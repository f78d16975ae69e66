/*
 * Makes NotepadShareDialog injectable. Its subcomponent Builder goes into the support Fragment map
 * under the dialog's class, and that map is read when the dialog asks for injection.
 */
package com.vellaria.privacyguard.di.modules;

import androidx.fragment.app.Fragment;

import com.vellaria.notepad.ui.edit.NotepadShareDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotepadShareDialogModule.NotepadShareDialogSubcomponent.class)
public abstract class NotepadShareDialogModule {

    private NotepadShareDialogModule() {
    }


    /**
     * The dialog is keyed through FragmentKey, so it is looked up as an androidx Fragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(NotepadShareDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindNotepadShareDialogInjectorFactory(NotepadShareDialogSubcomponent.Builder builder);


    @Subcomponent
    public interface NotepadShareDialogSubcomponent extends AndroidInjector<NotepadShareDialog> {
        @Subcomponent.Builder
        public static abstract class Builder extends AndroidInjector.Builder<NotepadShareDialog> {

        }
    }

}
