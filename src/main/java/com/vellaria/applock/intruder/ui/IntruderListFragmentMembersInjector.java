package com.vellaria.applock.intruder.ui;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the fragment its ViewModel factory through ViewModelFragmentInjector.
 */
public final class IntruderListFragmentMembersInjector implements MembersInjector<IntruderListFragment> {
  private final Provider<ViewModelProvider.Factory> provider;

  public IntruderListFragmentMembersInjector(Provider<ViewModelProvider.Factory> provider) {
    this.provider = provider;
  }

  public static MembersInjector<IntruderListFragment> create(Provider<ViewModelProvider.Factory> provider) {
    return new IntruderListFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(IntruderListFragment instance) {
    // Calls the provider again on every injection.
    ViewModelFragmentInjector.injectViewModelFactory(instance, provider.get());
  }
}
