/*
 * Supplies a PhotoBrowserFragment with its view model factory. injectMembers asks the provider for
 * a ViewModelProvider.Factory on each call and passes it to
 * ViewModelFragmentInjector.injectViewModelFactory.
 */
package com.vellaria.privatealbum.ui.browser;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.vellaria.basemodule.ui.ViewModelFragmentInjector;

import javax.inject.Provider;

public final class PhotoBrowserFragment_MembersInjector implements MembersInjector<PhotoBrowserFragment> {
   private final Provider<ViewModelProvider.Factory> viewModelFactory;

   public PhotoBrowserFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
      this.viewModelFactory = viewModelFactory;
   }

   /**
    * create only wraps the provider. No factory is obtained until injectMembers runs.
    */
   public static MembersInjector<PhotoBrowserFragment> create(Provider<ViewModelProvider.Factory> viewModelFactory) {
      return new PhotoBrowserFragment_MembersInjector(viewModelFactory);
   }

   @Override
   public void injectMembers(PhotoBrowserFragment instance) {
      ViewModelFragmentInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
   }
}
