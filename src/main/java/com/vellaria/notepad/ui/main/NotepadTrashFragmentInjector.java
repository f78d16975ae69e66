/*
 * Supplies NotepadTrashFragment with a ViewModelProvider.Factory in the same way as the list
 * fragment's injector. The provider is kept from construction and queried on each injectMembers
 * call.
 */
package com.vellaria.notepad.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotepadTrashFragmentInjector
        implements MembersInjector<NotepadTrashFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public NotepadTrashFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<NotepadTrashFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new NotepadTrashFragmentInjector(viewModelFactory);
    }

    @Override
    public void injectMembers(final NotepadTrashFragment instance) {
        // The field assignment itself is delegated to ViewModelFragmentInjector.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    }
}
