/*
 * Injects the ViewModelProvider.Factory into NotepadOptionsDialogFragment. The provider is kept
 * from construction and read again on each injectMembers call. The static injectViewModelFactory
 * assigns the package-private field directly, so it only works from this package.
 */
package com.vellaria.notepad.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotepadOptionsDialogFragmentInjector
        implements MembersInjector<NotepadOptionsDialogFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public NotepadOptionsDialogFragmentInjector(
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<NotepadOptionsDialogFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new NotepadOptionsDialogFragmentInjector(viewModelFactory);
    }

    public static void injectViewModelFactory(NotepadOptionsDialogFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(final NotepadOptionsDialogFragment instance) {
        // get is called once per injection, so each dialog instance receives whatever the provider
        // returns at that time.
        injectViewModelFactory(instance, viewModelFactory.get());
    }
}
