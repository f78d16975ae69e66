/*
 * Supplies NotepadListFragment with a ViewModelProvider.Factory. The provider is stored at
 * construction, and each injectMembers call reads it and passes the value, with the fragment, to
 * ViewModelFragmentInjector.injectViewModelFactory.
 */
package com.vellaria.notepad.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotepadListFragmentInjector
        implements MembersInjector<NotepadListFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public NotepadListFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<NotepadListFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new NotepadListFragmentInjector(viewModelFactory);
    }

    @Override
    public void injectMembers(final NotepadListFragment instance) {
        // The provider is queried on every injection rather than once, so each fragment instance
        // gets what the provider yields at that moment.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    }
}
