/*
 * Fills AddHidePhotoActivity's two injected fields, the fragment injector and the view model
 * factory, from providers captured at construction. Each static helper assigns one package-visible
 * field directly, and injectMembers calls both, asking each provider for a value once per call.
 */
package com.vellaria.privatealbum.ui.selectphoto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddHidePhotoActivity_MembersInjector implements MembersInjector<AddHidePhotoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddHidePhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddHidePhotoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddHidePhotoActivity_MembersInjector(
        fragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static void injectFragmentInjector(
      AddHidePhotoActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(
      AddHidePhotoActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AddHidePhotoActivity instance) {
    // Both fields must be set before onCreate reaches initViewModel, which reads viewModelFactory,
    // and before any fragment asks for supportFragmentInjector.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
