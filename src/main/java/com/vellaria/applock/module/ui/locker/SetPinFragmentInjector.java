/*
 * Dagger members injector for SetPinFragment. Its only step is passing the view-model factory from
 * its provider to ViewModelFragmentInjector.injectViewModelFactory.
 */
package com.vellaria.applock.module.ui.locker;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class SetPinFragmentInjector implements MembersInjector<SetPinFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public SetPinFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<SetPinFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new SetPinFragmentInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(SetPinFragment instance) {
    // A new factory is fetched from the provider on each call and set through the shared
    // base-class helper.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
