/*
 * Sets NotepadTrashActivity's fragmentInjector field from a stored provider. injectMembers
 * resolves the provider at injection time and forwards to the static injectFragmentInjector. That
 * method assigns the package-private field and can be called directly when a value is already at
 * hand.
 */
package com.vellaria.notepad.ui.main;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotepadTrashActivityInjector
        implements MembersInjector<NotepadTrashActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    public NotepadTrashActivityInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        this.fragmentInjector = fragmentInjector;
    }

    public static MembersInjector<NotepadTrashActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        return new NotepadTrashActivityInjector(fragmentInjector);
    }

    public static void injectFragmentInjector(NotepadTrashActivity instance,
                                              DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    @Override
    public void injectMembers(final NotepadTrashActivity instance) {
        // A value is fetched from the provider each time an activity instance is injected.
        injectFragmentInjector(instance, fragmentInjector.get());
    }
}
