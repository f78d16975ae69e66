/*
 * Dagger members injector for LockerFragment. injectMembers takes one value from each provider,
 * sets the view-model factory through ViewModelFragmentInjector, then writes the IntruderHandler
 * into the fragment's callback field.
 */
package com.vellaria.applock.module.ui.locker;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

import intruder.IntruderHandler;

public final class LockerFragmentInjector implements MembersInjector<LockerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<IntruderHandler> callbackProvider;

  public LockerFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<IntruderHandler> callbackProvider) {
    this.viewModelFactory = viewModelFactory;
    this.callbackProvider = callbackProvider;
  }

  public static MembersInjector<LockerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<IntruderHandler> callbackProvider) {
    return new LockerFragmentInjector(viewModelFactory, callbackProvider);
  }

  @Override
  public void injectMembers(LockerFragment instance) {
    // Each call takes a fresh get() from the providers, so the scope of the binding decides
    // whether fragments share one handler.
    ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    injectCallback(instance, callbackProvider.get());
  }

  /**
   * Writes the field directly, so LockerFragment.callback must stay visible to this package and
   * non-final.
   */
  public static void injectCallback(LockerFragment instance,
      IntruderHandler callback) {
    instance.callback = callback;
  }
}
