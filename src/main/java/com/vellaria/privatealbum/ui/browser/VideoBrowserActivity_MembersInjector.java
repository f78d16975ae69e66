/*
 * Sets the fragmentInjector field of a VideoBrowserActivity. injectMembers takes a
 * DispatchingAndroidInjector<Fragment> from the provider and assigns it through
 * injectFragmentInjector, which can also be called directly with an injector already in hand.
 */
package com.vellaria.privatealbum.ui.browser;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoBrowserActivity_MembersInjector implements MembersInjector<VideoBrowserActivity> {
   private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector;

   public VideoBrowserActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector) {
      this.dispatchingFragmentInjector = dispatchingFragmentInjector;
   }

   public static MembersInjector<VideoBrowserActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector) {
      return new VideoBrowserActivity_MembersInjector(dispatchingFragmentInjector);
   }

   public static void injectFragmentInjector(VideoBrowserActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
      // The field is written directly, so it must not be private in VideoBrowserActivity.
      instance.fragmentInjector = fragmentInjector;
   }

   @Override
   public void injectMembers(VideoBrowserActivity instance) {
      injectFragmentInjector(instance, this.dispatchingFragmentInjector.get());
   }
}
