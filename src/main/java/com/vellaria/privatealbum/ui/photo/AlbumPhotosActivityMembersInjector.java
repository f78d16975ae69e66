/*
 * Fills AlbumPhotosActivity's androidInjector field from a provider. create and the constructor
 * store the provider, and each injectMembers call takes a fresh value from it and writes the field
 * directly through injectAndroidInjector.
 */
package com.vellaria.privatealbum.ui.photo;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlbumPhotosActivityMembersInjector implements MembersInjector<AlbumPhotosActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public AlbumPhotosActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AlbumPhotosActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new AlbumPhotosActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AlbumPhotosActivity instance) {
    // The provider is read on every call, so it decides whether repeated injections share one
    // injector.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Static and given an explicit value so that callers can set the field without a provider; this
   * works because the field is package-private.
   */
  public static void injectAndroidInjector(AlbumPhotosActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
