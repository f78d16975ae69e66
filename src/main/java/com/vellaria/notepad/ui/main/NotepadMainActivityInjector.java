/*
 * Fills NotepadMainActivity's fragmentInjector field from a provider. The constructor and create
 * only store the provider. injectMembers reads the provider at injection time and delegates to the
 * static injectFragmentInjector, which can also be called directly with a value already in hand.
 */
package com.vellaria.notepad.ui.main;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotepadMainActivityInjector
        implements MembersInjector<NotepadMainActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    public NotepadMainActivityInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        this.fragmentInjector = fragmentInjector;
    }

    public static MembersInjector<NotepadMainActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        return new NotepadMainActivityInjector(fragmentInjector);
    }

    public static void injectFragmentInjector(NotepadMainActivity instance,
                                              DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // Assigns the package-private field directly, which only works because this class sits in
        // the activity's package.
        instance.fragmentInjector = fragmentInjector;
    }

    @Override
    public void injectMembers(final NotepadMainActivity instance) {
        injectFragmentInjector(instance, fragmentInjector.get());
    }
}
