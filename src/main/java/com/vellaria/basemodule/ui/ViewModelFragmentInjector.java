/*
 * Dagger members injector that fills a BaseViewModelFragment's viewModelFactory field, calling the
 * provider once per injectMembers call.
 */
package com.vellaria.basemodule.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ViewModelFragmentInjector<V extends ViewDataBinding, VM extends ViewModel> implements MembersInjector<BaseViewModelFragment<V, VM>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ViewModelFragmentInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory mirroring the constructor, so the generic types can be inferred at the call
   * site.
   */
  public static <V extends ViewDataBinding,VM extends ViewModel> MembersInjector<BaseViewModelFragment<V, VM>> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ViewModelFragmentInjector<V,VM>(factoryProvider);
  }

  public static <V extends ViewDataBinding,VM extends ViewModel> void injectViewModelFactory(BaseViewModelFragment<V,VM> instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field access works because this class shares the fragment's package and the field is
    // package-private.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(BaseViewModelFragment<V,VM> instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }
}
