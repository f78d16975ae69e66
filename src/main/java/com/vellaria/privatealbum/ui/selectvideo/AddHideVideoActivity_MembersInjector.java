/*
 * Dagger members injector for AddHideVideoActivity. It keeps providers for the fragment injector
 * and the view-model factory. On injectMembers it writes a fresh value from each provider straight
 * into the activity's package-visible fields. The static inject methods perform single-field
 * writes without needing an injector instance, which works only while those fields stay
 * non-private and in this package.
 */
package com.vellaria.privatealbum.ui.selectvideo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddHideVideoActivity_MembersInjector implements MembersInjector<AddHideVideoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddHideVideoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddHideVideoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddHideVideoActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Writes fragmentInjector first, then viewModelFactory. Both must be set before setupViewModel
   * reads viewModelFactory in onCreate.
   */
  @Override
  public void injectMembers(AddHideVideoActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentInjector(AddHideVideoActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(AddHideVideoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
