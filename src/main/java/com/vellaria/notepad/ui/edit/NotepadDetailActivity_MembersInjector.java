/*
 * Fills the fragmentInjector field of NotepadDetailActivity for Dagger. injectMembers takes one
 * DispatchingAndroidInjector from the provider on each call and writes it into the package-visible
 * field through injectFragmentInjector. The static create and injectFragmentInjector can be used
 * without holding an instance of this class.
 */
package com.vellaria.notepad.ui.edit;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotepadDetailActivity_MembersInjector implements MembersInjector<NotepadDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public NotepadDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<NotepadDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new NotepadDetailActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NotepadDetailActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(NotepadDetailActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
