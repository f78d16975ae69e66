/*
 * Dagger members injector for SecurityQuestionFragment, despite the class name. Its only step is
 * passing the view-model factory from its provider to
 * ViewModelFragmentInjector.injectViewModelFactory.
 */
package com.vellaria.applock.module.ui.locker;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class PinFragmentInjector implements MembersInjector<SecurityQuestionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public PinFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<SecurityQuestionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new PinFragmentInjector(viewModelFactory);
  }

  @Override
  public void injectMembers(SecurityQuestionFragment instance) {
    // A new factory is fetched from the provider on every injectMembers call and handed to the
    // shared base-class injection helper.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
  }
}
