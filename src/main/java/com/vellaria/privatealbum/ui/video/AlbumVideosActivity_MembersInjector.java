/*
 * Sets the DispatchingAndroidInjector field of an AlbumVideosActivity for Dagger. injectMembers
 * reads the provider once per call and stores the result through the static
 * injectFragmentInjector.
 */
package com.vellaria.privatealbum.ui.video;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlbumVideosActivity_MembersInjector implements MembersInjector<AlbumVideosActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AlbumVideosActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AlbumVideosActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AlbumVideosActivity_MembersInjector(fragmentInjectorProvider);
  }

  /**
   * Writes the package-private field directly, so it works without an injector instance but only
   * from the activity's package.
   */
  public static void injectFragmentInjector(AlbumVideosActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  @Override
  public void injectMembers(AlbumVideosActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
