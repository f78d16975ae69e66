package com.vellaria.privatealbum.ui.browser;

import androidx.fragment.app.Fragment;

import c3.MembersInjector;

import dagger.android.o_2;

import i3.Provider;

/**
 * Sets the activity's fragmentInjector field, fetching a value from the provider on each
 * injection.
 */
public final class VideoBrowserActivity_MembersInjector implements MembersInjector<VideoBrowserActivity> {
   private final Provider<o_2<Fragment>> dispatchingFragmentInjector;

   public VideoBrowserActivity_MembersInjector(Provider<o_2<Fragment>> dispatchingFragmentInjector) {
      this.dispatchingFragmentInjector = dispatchingFragmentInjector;
   }

   public static MembersInjector<VideoBrowserActivity> create(Provider<o_2<Fragment>> dispatchingFragmentInjector) {
      return new VideoBrowserActivity_MembersInjector(dispatchingFragmentInjector);
   }

   /**
    * Writes the field directly, so fragmentInjector must stay visible from this package.
    */
   public static void injectFragmentInjector(VideoBrowserActivity instance, o_2<Fragment> fragmentInjector) {
      instance.fragmentInjector = fragmentInjector;
   }

   @Override
   public void injectMembers(VideoBrowserActivity instance) {
      injectFragmentInjector(instance, this.dispatchingFragmentInjector.get());
   }
}
